/*
 * Base of the app's screens: it wires the shared title bar, answers isAlive for lifecycle-aware
 * callbacks, and releases a ButterKnife binding on destroy.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * A screen with the title bar layout: setTitleName writes its title and makes its back row close
 * the screen.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, Lifeful {
    protected Unbinder unbinder;

    public void setTitleName(String name) {
        TextView title = findViewById(R.id.titleBar_title);
        // The null checks let layouts without a title bar call this without failing.
        if (title != null) title.setText(name);
        View back = findViewById(R.id.titleBar_back);
        if (back != null) back.setOnClickListener(v -> finish());
    }

    @Override
    public boolean isAlive() {
        // False once the activity is finishing or destroyed, so listeners can drop results that
        // arrive late.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public abstract void onClick(View v);
}
