/*
 * Connects a ShareActivity to the views of its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields and attaches debounced click listeners, and unbind
 * later undoes that work. The fuzhi view is both stored and clickable. Five share layouts only get
 * listeners, and all of them forward to shareLayoutClick with the clicked view, so the activity
 * can tell them apart by id. The private View fields exist so unbind can detach those listeners,
 * and the target field is the state that makes a second unbind fail.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private ShareActivity target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view; the activity
   * itself has no field for the five share layouts.
   */
  private View  fuzhiView;
    private View  bcLayoutView;
    private View  pyqLayoutView;
    private View  weinxinLayoutView;
    private View  qqLayoutView;
    private View  qqkongjianLayoutView;
    @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Binds against the window's decor view, so every id must exist somewhere in the activity's
    // content hierarchy; a missing one makes the ButterKnife lookup throw, with the quoted
    // description in its message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
      // One local is reused for every clickable view, and each value is copied to its own field
      // before the next lookup overwrites it.
      View view;
      view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onFuzhiClick'");
      target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
      fuzhiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onFuzhiClick();
          }
      });
    target.from_logo = Utils.findRequiredViewAsType(source, R.id.from_logo, "field 'from_logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
    target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
    target.yang_icon_text = Utils.findRequiredViewAsType(source, R.id.yang_icon_text, "field 'yang_icon_text'", TextView.class);
    target.home_tuijian_jiage = Utils.findRequiredViewAsType(source, R.id.home_tuijian_jiage, "field 'home_tuijian_jiage'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
      // The share layouts are looked up without a cast because they are never stored in the
      // activity; they only receive listeners.
      view = Utils.findRequiredView(source, R.id.bc_layout, "method 'shareLayoutClick'");
      bcLayoutView =view;
      view .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              // Passes the clicked view through, so one handler serves all five layouts and must
              // branch on that view.
              target.shareLayoutClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.pyq_layout, "method 'shareLayoutClick'");
      pyqLayoutView=view;
      view .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.shareLayoutClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.weinxin_layout, "method 'shareLayoutClick'");
      weinxinLayoutView=view;
      view .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.shareLayoutClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.qq_layout, "method 'shareLayoutClick'");
      qqLayoutView=view;
      view .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.shareLayoutClick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.qqkongjian_layout, "method 'shareLayoutClick'");
       qqkongjianLayoutView=view;
      view .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.shareLayoutClick(p0);
          }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing it, so a second call finds null and throws instead
    // of nulling the fields twice.
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.fuzhi = null;
    target.from_logo = null;
    target.title = null;
    target.tv_before_price = null;
    target.tv_after_price = null;
    target.yang_icon_text = null;
    target.home_tuijian_jiage = null;
    target.tishi = null;
      // Listeners are detached before the references are dropped; the anonymous listeners hold the
      // activity, so removing them stops these views from keeping it reachable.
      fuzhiView.setOnClickListener(null);
    fuzhiView= null;
      bcLayoutView.setOnClickListener(null);
    bcLayoutView = null;

      pyqLayoutView.setOnClickListener(null);
    pyqLayoutView= null;

      weinxinLayoutView.setOnClickListener(null);
      weinxinLayoutView = null;

      qqLayoutView.setOnClickListener(null);
      qqLayoutView = null;

      qqkongjianLayoutView.setOnClickListener(null);
    qqkongjianLayoutView = null;
  }
}
