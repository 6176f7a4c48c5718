/*
 * Connects SettingMainActivity to its layout. The constructor finds each view by id under the
 * source view and does one or both of two things: it stores the view in a public field of the
 * activity, and it attaches a debounced click listener that calls a handler method on the
 * activity. Every clicked view is also kept in a private field named after its numeric id, because
 * unbind needs it to detach the listener. Views that are only stored are simply nulled on unbind.
 * unbind clears target first, so it can run only once per binding.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind. The click listeners capture the
     * constructor parameter, not this field.
     */
    private SettingMainActivity target;

    /**
     * One of 18 fields, each holding a view that received a click listener, declared in the order
     * the constructor binds them; unbind walks the same list.
     */
    private View view2131297774;

    private View view2131296397;

    private View view2131296475;

    private View view2131298033;

    private View view2131296500;

    private View view2131296474;

    private View view2131298032;

    private View view2131296753;

    private View view2131298741;

    private View view2131297423;

    private View view2131296400;

    private View view2131296399;

    private View view2131297471;

    private View view2131296472;

    private View view2131296471;

    private View view2131297835;

    private View view2131297654;

    private View view2131298200;

    @UiThread
    public SettingMainActivity_ViewBinding(SettingMainActivity target) {
        // Searches the whole window through the decor view, so this form works only after the
        // activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once with findRequiredView
        // and then cast with castView. A missing id fails on the lookup with the combined
        // description, and a wrong class fails on the cast with the field description.
        view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        view2131297774 = view;
        // Each listener is a new DebouncingOnClickListener. It suppresses rapid repeat taps, then
        // doClick forwards to the activity without passing the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditBtnClick();
            }
        });
        // Plain field bindings get no listener and no saved view, so unbind only nulls the
        // activity field.
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
        target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
        target.wxNumber_text = Utils.findRequiredViewAsType(source, R.id.wxNumber_text, "field 'wxNumber_text'", TextView.class);
        target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
        target.totalcachesize = Utils.findRequiredViewAsType(source, R.id.totalcachesize, "field 'totalcachesize'", TextView.class);
        target.weixin_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_right_txt, "field 'weixin_right_txt'", TextView.class);
        // bingding_mobile_layout is cast to RelativeLayout, while right_text_layout above is a
        // LinearLayout. Each class must match the view in the layout, or the cast throws.
        view = Utils.findRequiredView(source, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout' and method 'setMobile'");
        target.bingding_mobile_layout = Utils.castView(view, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout'", RelativeLayout.class);
        view2131296397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMobile();
            }
        });
        target.bingding_mobile_txt = Utils.findRequiredViewAsType(source, R.id.bingding_mobile_txt, "field 'bingding_mobile_txt'", TextView.class);
        target.bingding_zfb_txt = Utils.findRequiredViewAsType(source, R.id.bingding_zfb_txt, "field 'bingding_zfb_txt'", TextView.class);
        target.zfbNumber_text = Utils.findRequiredViewAsType(source, R.id.zfbNumber_text, "field 'zfbNumber_text'", TextView.class);
        target.weixin_binding_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_binding_right_txt, "field 'weixin_binding_right_txt'", TextView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
        target.taobao_shouquan = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan, "field 'taobao_shouquan'", TextView.class);
        target.realname_label = Utils.findRequiredViewAsType(source, R.id.realname_label, "field 'realname_label'", TextView.class);
        target.realname_text = Utils.findRequiredViewAsType(source, R.id.realname_text, "field 'realname_text'", TextView.class);
        // changeRealname names both the TextView field and the handler method. The field is
        // assigned first, then the listener calls the method of the same name.
        view = Utils.findRequiredView(source, R.id.changeRealname, "field 'changeRealname' and method 'changeRealname'");
        target.changeRealname = Utils.castView(view, R.id.changeRealname, "field 'changeRealname'", TextView.class);
        view2131296475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeRealname();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_ip, "field 'setting_ip' and method 'onSettingIPClick'");
        target.setting_ip = Utils.castView(view, R.id.setting_ip, "field 'setting_ip'", RelativeLayout.class);
        view2131298033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onSettingIPClick is the only handler here that receives the clicked view.
                target.onSettingIPClick(p0);
            }
        });
        // From here on the views are click-only. No activity field is assigned, so a missing id
        // fails with a description naming only the method.
        view = Utils.findRequiredView(source, R.id.checkappupdate, "method 'checkappupdate'");
        view2131296500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkappupdate();
            }
        });
        view = Utils.findRequiredView(source, R.id.changeNickname, "method 'changeNickname'");
        view2131296474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeNickname();
            }
        });
        // Handler names need not match the ids (setting_clear calls clearMemory), so the
        // id-to-method pairing has to be read from these bindings.
        view = Utils.findRequiredView(source, R.id.setting_clear, "method 'clearMemory'");
        view2131298032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearMemory();
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_login, "method 'exitLoginClick'");
        view2131296753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitLoginClick();
            }
        });
        // weixNumber_layout is bound only for its click, which calls addWeiNumber.
        view = Utils.findRequiredView(source, R.id.weixNumber_layout, "method 'addWeiNumber'");
        view2131298741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addWeiNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.messageremind_layout, "method 'settingMsgRemid'");
        view2131297423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingMsgRemid();
            }
        });
        view = Utils.findRequiredView(source, R.id.bingding_zfb_layout, "method 'bindingZFB'");
        view2131296400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindingZFB();
            }
        });
        view = Utils.findRequiredView(source, R.id.bingding_wx_layout, "method 'bindingWX'");
        view2131296399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindingWX();
            }
        });
        view = Utils.findRequiredView(source, R.id.myLabelLayout, "method 'myLabelClick'");
        view2131297471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLabelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.chagedPhone, "method 'chagedPhone'");
        view2131296472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chagedPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.chagedPWD, "method 'chagedPWD'");
        view2131296471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chagedPWD();
            }
        });
        // rl_set_password forwards to setTransactionPWD; like the other click-only views, it
        // exists on the activity only as this saved reference.
        view = Utils.findRequiredView(source, R.id.rl_set_password, "method 'setTransactionPWD'");
        view2131297835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTransactionPWD();
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_settings_layout, "method 'setPrivacy'");
        view2131297654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPrivacy();
            }
        });
        // This is the last binding. A new click-only binding needs a saved-view field, a listener
        // here and a matching detach in unbind; otherwise its listener stays attached after
        // unbind.
        view = Utils.findRequiredView(source, R.id.taobaorenzheng, "method 'taobaorenzheng'");
        view2131298200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.taobaorenzheng();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingMainActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's fields in the order they were bound, so any later access to them
        // through the activity sees null.
        target.right_text_layout = null;
        target.right_text = null;
        target.userid = null;
        target.nicheng_text = null;
        target.wxNumber_text = null;
        target.user_logo = null;
        target.totalcachesize = null;
        target.weixin_right_txt = null;
        target.bingding_mobile_layout = null;
        target.bingding_mobile_txt = null;
        target.bingding_zfb_txt = null;
        target.zfbNumber_text = null;
        target.weixin_binding_right_txt = null;
        target.versionName = null;
        target.taobao_shouquan = null;
        target.realname_label = null;
        target.realname_text = null;
        target.changeRealname = null;
        target.setting_ip = null;

        // Detaching each saved view's listener drops the listener's captured reference to the
        // activity; then the saved view itself is released.
        view2131297774.setOnClickListener(null);
        view2131297774 = null;
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131296475.setOnClickListener(null);
        view2131296475 = null;
        view2131298033.setOnClickListener(null);
        view2131298033 = null;
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
        view2131296474.setOnClickListener(null);
        view2131296474 = null;
        view2131298032.setOnClickListener(null);
        view2131298032 = null;
        view2131296753.setOnClickListener(null);
        view2131296753 = null;
        view2131298741.setOnClickListener(null);
        view2131298741 = null;
        view2131297423.setOnClickListener(null);
        view2131297423 = null;
        view2131296400.setOnClickListener(null);
        view2131296400 = null;
        view2131296399.setOnClickListener(null);
        view2131296399 = null;
        view2131297471.setOnClickListener(null);
        view2131297471 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131297835.setOnClickListener(null);
        view2131297835 = null;
        view2131297654.setOnClickListener(null);
        view2131297654 = null;
        view2131298200.setOnClickListener(null);
        view2131298200 = null;
    }
}
