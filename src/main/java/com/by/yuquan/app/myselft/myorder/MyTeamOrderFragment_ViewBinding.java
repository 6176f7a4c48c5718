/*
 * Binds the team order fragment's tab strip, pager and filter button to its fields and sends
 * filter clicks to shaixuanClick. unbind undoes all of it and throws if it is called a second
 * time.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyTeamOrderFragment_ViewBinding implements Unbinder {
  private MyTeamOrderFragment target;

  private View shaixuanLayoutView;

  @UiThread
  public MyTeamOrderFragment_ViewBinding(final MyTeamOrderFragment target, View source) {
    this.target = target;

    View view;
    target.myteamorder_tablayout = Utils.findRequiredViewAsType(source, R.id.myteamorder_tablayout, "field 'myteamorder_tablayout'", SlidingTabLayout.class);
    target.myteamorder_viewpager = Utils.findRequiredViewAsType(source, R.id.myteamorder_viewpager, "field 'myteamorder_viewpager'", ViewPager.class);
    // The filter view is both a field and a click source, so it is found once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.shaixuan_layout, "field 'shaixuan_layout' and method 'shaixuanClick'");
    target.shaixuan_layout = Utils.castView(view, R.id.shaixuan_layout, "field 'shaixuan_layout'", LinearLayout.class);
    shaixuanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shaixuanClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myteamorder_tablayout = null;
    target.myteamorder_viewpager = null;
    target.shaixuan_layout = null;

    // Clearing the listener drops its hold on the fragment, so the view cannot keep the fragment
    // alive after unbind.
    shaixuanLayoutView.setOnClickListener(null);
    shaixuanLayoutView = null;
  }
}
