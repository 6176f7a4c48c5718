/*
 * Tests for the settings screen: the user the server returns, fields sent as JSON null, clearing
 * the cache, editing the WeChat number through WeixNumberActivity, logout, and rows that open web
 * pages. open waits until userid has text. click performs a click and then idles the main looper,
 * so posted work runs before the next assertion. userInfo reads the stored USERINFO string.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingMainActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SettingMainActivity open() {
        SettingMainActivity s = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        TestSupport.await("the user", () -> s.userid.length() > 0);
        return s;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String userInfo() {
        // The default "" is what remains after logout.
        return String.valueOf(SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "USERINFO", ""));
    }

    @Test
    public void showsTheServersUser() {
        SettingMainActivity s = open();
        TextView[] views = {s.userid, s.nicheng_text, s.wxNumber_text, s.bingding_mobile_txt, s.zfbNumber_text,
                s.bingding_zfb_txt, s.realname_text, s.taobao_shouquan, s.weixin_binding_right_txt, s.versionName};
        String[] texts = {"ID：10086", "小鱼", "xiaoyu_2026", "13800138000", "13800138000", "已绑定", "张小鱼", "已授权", "已绑定", "1.0.0"};
        // Parallel arrays: views[i] must show texts[i], so a new view needs its text at the same
        // index.
        for (int i = 0; i < views.length; i++) {
            assertEquals(texts[i], views[i].getText().toString());
        }
        // The loaded user is also stored in USERINFO, here with the operator lv.
        assertTrue(userInfo().contains("\"lv\":\"运营商\""));
    }

    /** A member with no WeChat number, Alipay or real name: the server sends them as JSON null. */
    @Test
    public void nullFieldsShowEmpty() {
        JsonObject user = server.data().getAsJsonObject("user");
        // The fields are set to JSON null rather than removed, which is how the server sends a
        // missing value.
        for (String field : new String[]{"wx_number", "alipay", "realname"}) user.add(field, JsonNull.INSTANCE);
        SettingMainActivity s = open();
        // The join lets one assertion check all four: three empty texts and the bind prompt for
        // the missing account.
        assertEquals("|||去绑定", String.join("|", s.wxNumber_text.getText(), s.zfbNumber_text.getText(),
                s.realname_text.getText(), s.bingding_zfb_txt.getText()));
    }

    @Test
    public void clearingTheCacheOutlivesTheScreen() throws Exception {
        // The controller is kept so the screen can be torn down after the tap.
        ActivityController<SettingMainActivity> screen = Robolectric.buildActivity(SettingMainActivity.class).setup();
        File cached = new File(screen.get().getCacheDir(), "cached");
        assertTrue(cached.createNewFile());
        click(screen.get().findViewById(R.id.setting_clear));
        // The screen is destroyed before the clearing finishes.
        screen.pause().stop().destroy();
        TestSupport.await("the clearing", () -> !cached.exists());
        // The sleep and idle let work posted back to the main thread run after destroy, inside
        // this test.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weChatNumberRoundTrip() {
        SettingMainActivity s = open();
        click(s.findViewById(R.id.weixNumber_layout));
        // The row starts WeixNumberActivity for a result; the same intent builds that activity and
        // later delivers the result.
        Intent intent = shadowOf(s).getNextStartedActivityForResult().intent;
        WeixNumberActivity weix = Robolectric.buildActivity(WeixNumberActivity.class, intent).setup().get();
        assertEquals("xiaoyu_2026", weix.weixNumber.getText().toString());

        weix.weixNumber.setText("yu_new");
        click(weix.findViewById(R.id.submit));
        TestSupport.await("the save", weix::isFinishing);
        assertEquals("微信号修改成功", ShadowToast.getTextOfLatestToast());
        // Both the server's user and the local USERINFO hold the new number.
        assertEquals("yu_new", server.data().getAsJsonObject("user").get("wx_number").getAsString());
        assertTrue(userInfo().contains("\"wx_number\":\"yu_new\""));

        assertEquals(2, shadowOf(weix).getResultCode());
        // The returned result code 2 is handed back to the settings screen, which shows the new
        // number.
        shadowOf(s).receiveResult(intent, 2, shadowOf(weix).getResultIntent());
        assertEquals("yu_new", s.wxNumber_text.getText().toString());
    }

    @Test
    public void emptyWeChatNumberIsRefused() throws Exception {
        open();
        // Built without an intent, so the field starts empty.
        WeixNumberActivity weix = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        weix.weixNumber.setText("x");
        // clearEdit appears once text is typed, and tapping it empties the field.
        assertEquals(View.VISIBLE, weix.clearEdit.getVisibility());
        click(weix.clearEdit);
        click(weix.findViewById(R.id.submit));
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any delayed finish the chance to run; the screen must still be
        // open.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(weix.isFinishing());
    }

    @Test
    public void logoutForgetsTheUser() {
        SettingMainActivity s = open();
        click(s.findViewById(R.id.exit_login));
        // Logout asks for confirmation in a dialog, and its submit empties USERINFO and finishes
        // the screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit));
        assertEquals("", userInfo());
        assertTrue(s.isFinishing());
    }

    @Test
    public void rowsOpenTheirScreenOrPage() {
        SettingMainActivity s = open();
        click(s.setting_ip);
        assertEquals(SettingIpActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        // rows[i] pairs with routes[i]: each row opens AutoWebViewActivity1 at BASE_HTML_URL plus
        // "/" plus its route, so chagedPWD opens the page ending in "/chagedPWD".
        int[] rows = {R.id.right_text_layout, R.id.bingding_mobile_layout, R.id.changeRealname, R.id.changeNickname,
                R.id.messageremind_layout, R.id.bingding_zfb_layout, R.id.bingding_wx_layout, R.id.myLabelLayout,
                R.id.chagedPhone, R.id.chagedPWD, R.id.rl_set_password, R.id.privacy_settings_layout, R.id.taobaorenzheng};
        String[] routes = ("onEditBtnClick setMobile changeRealname changeNickname settingMsgRemid bindingZFB bindingWX"
                + " myLabelClick chagedPhone chagedPWD setTransactionPWD setPrivacy taobaorenzheng").split(" ");
        for (int i = 0; i < rows.length; i++) {
            click(s.findViewById(rows[i]));
            Intent started = shadowOf(s).getNextStartedActivity();
            assertEquals(AutoWebViewActivity1.class.getName(), started.getComponent().getClassName());
            assertEquals(Url.getInstance().BASE_HTML_URL + "/" + routes[i], started.getStringExtra("url"));
        }

        click(s.findViewById(R.id.checkappupdate));
        // The update check ends by showing a dialog.
        TestSupport.await("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
    }
}
