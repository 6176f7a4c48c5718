/*
 * Settings screen where most rows open a route of the H5 front in a web view, each route named
 * after its click method. onCreate shows the version, posts a cache-size refresh and requests the
 * user info; the Handler receives the user as message 0 and the end of a cache clear as message 1,
 * and each message it accepts recomputes the cache size. The user answer is also saved under
 * USERINFO, which logging out empties before finishing. Clearing the cache runs Glide's memory
 * clear on the main thread and the disk clear plus file deletion on a worker thread, which then
 * posts back to the handler.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

public class SettingMainActivity extends BaseActivity {
    /**
     * Views change only in its callback or in other main-thread methods; the cache thread only
     * posts to it.
     */
    private Handler handler;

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
        // Route names equal the method names, e.g. this opens BASE_HTML_URL + "/onEditBtnClick".
        openH5("onEditBtnClick");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        openH5("setMobile");
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        openH5("changeRealname");
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClick(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        UpdateAppUtil.getInstance(this).updateApp(true, null);
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        openH5("changeNickname");
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // Glide's memory cache is cleared on the main thread, unlike the disk cache below.
        Glide.get(this).clearMemory();
        // Glide's disk cache is cleared off the main thread.
        new Thread(() -> {
            // Glide's own disk files go first; then each file under the app's cache directory is
            // deleted.
            Glide.get(this).clearDiskCache();
            cacheSize(getCacheDir(), true);
            // Message 1 carries nothing; the handler just shows the new size.
            handler.sendEmptyMessage(1);
        }).start();
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        // Confirming empties USERINFO and closes the screen; cancelling does nothing.
        new CommomDialog(this, R.style.dialog, "确定要退出登录吗？", (dialog, confirm) -> {
            if (confirm) {
                SharedPreferencesUtils.put(this, "USERINFO", "");
                finish();
            }
        }).setTitle("退出登录").show();
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        // Request code 1; the answer is told apart by its result code in onActivityResult.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), 1);
    }

    /** Result code 2 carries the saved number, empty when none was saved. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only for result code 2; an empty number leaves the shown one in place.
        if (resultCode == 2 && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            wxNumber_text.setText(data.getStringExtra("wx_number"));
        }
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        openH5("settingMsgRemid");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        openH5("bindingZFB");
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        openH5("bindingWX");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        openH5("myLabelClick");
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        openH5("chagedPhone");
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        openH5("chagedPWD");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        openH5("setTransactionPWD");
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        openH5("setPrivacy");
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        openH5("taobaorenzheng");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        right_text.setText("编辑");
        right_text_layout.setVisibility(View.VISIBLE);
        versionName.setText(AppUtils.getVerName(this));
        // what 0 carries the user; every message refreshes the cache size, while the screen is alive.
        handler = new Handler(msg -> {
            // Returning true marks the message handled and skips all view work, e.g. when the
            // cache thread finishes after the screen has closed.
            if (!isAlive()) {
                return true;
            }
            if (msg.what == 0) {
                showUser((HashMap) msg.obj);
            }
            // Recomputed by walking getCacheDir() without deleting; formatFileSize picks the unit,
            // such as "1.2 MB".
            totalcachesize.setText(Formatter.formatFileSize(this, cacheSize(getCacheDir(), false)));
            return false;
        });
        // The first size shows without waiting for the user request.
        handler.sendEmptyMessage(1);
        MySelfService.getInstance(this).getUserInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap answer) {
                // sendToTarget posts to the handler that made the message, like
                // handler.sendMessage.
                handler.obtainMessage(0, answer.get("data")).sendToTarget();
            }

            @Override
            public void fail(HashMap answer) {
            }
        }, this));
    }

    /** Saves the user as the USERINFO JSON that other screens read. */
    private void showUser(HashMap user) {
        // The full map is serialized by Gson before the views are filled.
        SharedPreferencesUtils.put(this, "USERINFO", new Gson().toJson(user));
        // The id is concatenated directly, so a missing one shows "ID：null".
        userid.setText("ID：" + user.get("id"));
        nicheng_text.setText(text(user, "nickname"));
        wxNumber_text.setText(text(user, "wx_number"));
        Glide.with(this).load(text(user, "avatar")).into(user_logo);
        bingding_mobile_txt.setText(text(user, "mobile"));
        zfbNumber_text.setText(text(user, "alipay"));
        // A missing or empty alipay reads as not bound.
        bingding_zfb_txt.setText(TextUtils.isEmpty(text(user, "alipay")) ? "去绑定" : "已绑定");
        realname_text.setText(text(user, "realname"));
        taobao_shouquan.setText(text(user, "taobao_auth"));
        weixin_binding_right_txt.setText(text(user, "wx_bind"));
    }

    /** A missing or null field is empty. */
    private static String text(HashMap map, String key) {
        return map.get(key) == null ? "" : String.valueOf(map.get(key));
    }

    /** The bytes of the files under dir; with clear it deletes them too. */
    private static long cacheSize(File dir, boolean clear) {
        // Sums recursively: a file of 100 bytes next to a folder holding 50 and 30 gives 180.
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null for a non-directory or on an I/O error, which ends the loop and
        // returns 0.
        for (int i = 0; files != null && i < files.length; i++) {
            size += files[i].isDirectory() ? cacheSize(files[i], clear) : files[i].length();
            // Deleted after its size is counted; a folder is emptied by the recursion first, so
            // its own delete can succeed.
            if (clear) files[i].delete();
        }
        return size;
    }

    /** A page of the H5 front. */
    private void openH5(String route) {
        // The whole address goes in the "url" extra, the same key the order search page uses.
        startActivity(new Intent(this, AutoWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/" + route));
    }

    @Override
    public void onClick(View v) {
    }
}
