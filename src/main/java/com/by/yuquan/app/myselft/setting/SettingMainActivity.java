package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.userid)
    public TextView userid;

    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;

    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;

    @BindView(R.id.user_logo)
    public ImageView user_logo;

    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;

    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;

    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;

    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;

    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;

    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;

    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;

    @BindView(R.id.versionName)
    public TextView versionName;

    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;

    @BindView(R.id.realname_label)
    public TextView realname_label;

    @BindView(R.id.realname_text)
    public TextView realname_text;

    @BindView(R.id.changeRealname)
    public TextView changeRealname;

    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
    }
}
