/*
 * Base of the app's fragments. Subclasses store their inflated view in mView, which setTitleName
 * searches for the title bar. isAlive reports whether the fragment is added, and the ButterKnife
 * binding is released with the view.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * A page whose view mView holds the title bar layout; its back row closes the activity.
 */
public class BaseFragment extends Fragment implements Lifeful {
    protected View mView;
    protected Unbinder unbinder;

    public void setTitleName(String name) {
        // Does nothing until onCreateView has set mView, so call it from onViewCreated or later.
        if (mView == null) return;
        TextView title = mView.findViewById(R.id.titleBar_title);
        if (title != null) title.setText(name);
        View back = mView.findViewById(R.id.titleBar_back);
        if (back != null) back.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    public boolean isAlive() {
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
