/*
 * Robolectric tests of the About and customer service screens, each hosted in FragmentHostActivity
 * and fed by a fresh stub server per test. They cover the version dialog, the update flow, the
 * three agreement pages, and copying the service WeChat id with and without WeChat installed. Taps
 * go through TestSupport.tap so that a click pause on the real clock does not drop them.
 */
package com.by.yuquan.app.myselft;

import static com.by.yuquan.app.TestSupport.await;
import static com.by.yuquan.app.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutAndServiceTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the whole window, so views from both the title bar and the fragment can be found
     * from one root.
     */
    private static View open(Class fragment) {
        return Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intent(
                RuntimeEnvironment.getApplication(), fragment)).setup().get().getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes the next started intent off the application's queue, so the order of calls
     * must match the order of starts.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aboutShowsVersionAndItsDialog() {
        View screen = open(AboutFragment.class);
        assertEquals("关于我们", text(screen, R.id.titleBar_title));
        assertEquals("1.0.0", text(screen, R.id.version));
        screen.findViewById(R.id.rl_version).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog joins the app version with the API version from AppUtils.getAppVersion, and
        // hides its cancel button.
        assertEquals("App版本：1.0.0\n接口版本：3.0", text(dialog, R.id.dialog_content));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
    }

    @Test
    public void newerVersionOffersItsDownload() {
        View screen = open(AboutFragment.class);
        // The stub data offers a version newer than 1.0.0, so the label switches to the
        // new-version text once the check answers.
        await("label", () -> "发现新版本".equals(text(screen, R.id.isupdate_app_txt)));
        tap(screen.findViewById(R.id.updateApp));
        await("dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.dialog_content).startsWith("1. 新增收益明细"));
        // Confirming starts an ACTION_VIEW intent for the download link rather than downloading
        // inside the app.
        dialog.findViewById(R.id.dialog_submit).performClick();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://download.stub.example/app-1.0.1.apk", view.getDataString());
    }

    @Test
    public void sameVersionHasNoUpdate() {
        // Changing the stub's data before the screen opens makes the server report the installed
        // version, so the label shows the no-update text.
        server.data().getAsJsonObject("version").addProperty("version", "1.0.0");
        View screen = open(AboutFragment.class);
        await("label", () -> "暂无更新".equals(text(screen, R.id.isupdate_app_txt)));
    }

    @Test
    public void agreementsShowTheirText() {
        View screen = open(AboutFragment.class);
        int[] rows = {R.id.yinsizhengce, R.id.userxieyi, R.id.jiaoyixieyi};
        Intent intent = null;
        // The rows map in order to types "1", "2" and "3"; only the last intent is kept and opened
        // below.
        for (int i = 0; i < 3; i++) {
            tap(screen.findViewById(rows[i]));
            intent = started();
            assertEquals(AboutAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("" + (i + 1), intent.getStringExtra("type"));
        }
        View page = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup().get().getWindow().getDecorView();
        // The page's title comes from the server, so it is awaited before the content is checked.
        await("agreement", () -> "交易协议".equals(text(page, R.id.titleBar_title)));
        assertTrue(text(page, R.id.agreement_content).contains("商品由各电商平台销售"));
    }

    @Test
    public void serviceShowsDataAndCopiesId() {
        View screen = open(CustomerServiceFragment.class);
        // Waiting on the WeChat id field ensures the service data has loaded before the other
        // fields are checked.
        await("service", () -> "kefu_stub".equals(text(screen, R.id.service_weixin)));
        assertEquals("联系客服", text(screen, R.id.titleBar_title));
        assertEquals("服务时间：周一至周日 09:00-21:00", text(screen, R.id.service_time));
        tap(screen.findViewById(R.id.fuzhi));
        assertEquals("kefu_stub", clip());
        // Copying also opens WeChat's launcher; by default Robolectric records the start without
        // checking that the activity exists.
        assertEquals("com.tencent.mm.ui.LauncherUI", started().getComponent().getClassName());
        screen.findViewById(R.id.iv_closeWin).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's debouncer
        assertEquals(View.GONE, screen.findViewById(R.id.rl_partA).getVisibility());
    }

    @Test
    public void missingWechatToastsAfterCopying() {
        View screen = open(CustomerServiceFragment.class);
        await("service", () -> "kefu_stub".equals(text(screen, R.id.service_weixin)));
        // as a device: no WeChat installed, so ActivityNotFoundException
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(screen.findViewById(R.id.btn_goAdd));
        // The failure only adds a toast: the id is still copied and the panel is still hidden.
        assertEquals("打开微信失败", ShadowToast.getTextOfLatestToast());
        assertEquals("kefu_stub", clip());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_partA).getVisibility());
    }

    /**
     * Reads the text of the first item of the primary clip, and fails if nothing was copied.
     */
    private static String clip() {
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }
}
