/*
 * Robolectric tests that drive ShareActivity and its subclasses ShareActivity_2 and
 * ShareActivityV3_2 against a StubServer that setUp starts and tearDown stops around each test.
 * Each test opens an activity with an "id" extra and waits until the server's goods fill its
 * title. It then taps views and checks the shown texts, toasts, clipboard, picture files saved
 * under the app's Pictures directory, started intents or the server's live data. The server's
 * data() object is shared with the test, so a test can change goods before opening
 * (unreachableImage) or read what the app sent (autosend entries).
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * Set by setUp and stopped in tearDown; tests read and change its in-memory data through
     * data().
     */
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
     * Runs the activity through setup() with the goods id as the "id" extra, then waits until
     * title holds text, so callers assert on filled views. A goods id the server refuses never
     * fills the title, which is why the id 9 case below builds its activity without this helper.
     */
    private <T extends ShareActivity> T open(Class<T> type, String id) {
        T activity = Robolectric.buildActivity(type, new Intent().putExtra("id", id)).setup().get();
        TestSupport.await("share data", () -> activity.title.getText().length() > 0);
        return activity;
    }

    /**
     * Reads the text of the first item of the primary clip; with nothing copied yet
     * getPrimaryClip() is null and this throws a NullPointerException.
     */
    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Points image 0 of goods 1 at a closed port. */
    private void unreachableImage() {
        // Edits the live server data in place, so only requests made afterwards see the change;
        // choosingImagesAndSavingThem calls it before open and later expects saving the picture at
        // position 0 to fail.
        server.data().getAsJsonArray("goods").get(0).getAsJsonObject().getAsJsonArray("images")
                .set(0, new com.google.gson.JsonPrimitive("http://127.0.0.1:1/x.jpg"));
    }

    /**
     * Polls until the latest toast equals the text; used where the toast comes after a server
     * answer or file work, while toasts shown right after a tap are asserted directly.
     */
    private static void awaitToast(String text) {
        TestSupport.await(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static File[] saved() {
        // listFiles() gives null when the directory doesn't exist yet, so that case is mapped to
        // an empty array and length checks read 0.
        File[] files = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void eachVersionShowsItsGoods() {
        ShareActivity first = open(ShareActivity.class, "1");
        assertEquals("加厚珊瑚绒毛毯冬季保暖", first.title.getText().toString());
        assertEquals("原价：¥89.00", first.tv_before_price.getText().toString());
        assertEquals("券后价：¥69.00", first.tv_after_price.getText().toString());
        assertEquals("￥AbCd1234￥", first.tishi.getText().toString());
        assertEquals(R.mipmap.taobao_icon, shadowOf(first.from_logo.getDrawable()).getCreatedFromResId());
        // Four adapter items for goods 1, the same count quanxuan_box reports as all selected in
        // choosingImagesAndSavingThem.
        assertEquals(4, first.listView.getAdapter().getItemCount());

        ShareActivity_2 second = open(ShareActivity_2.class, "2");
        assertEquals("大容量充电宝快充版", second.title.getText().toString());
        assertEquals(View.GONE, second.top_coupon_money_layout.getVisibility());
        assertEquals("已选1张", second.selectImg_txt.getText().toString());

        ShareActivityV3_2 third = open(ShareActivityV3_2.class, "3");
        assertEquals(View.VISIBLE, third.top_coupon_money_layout.getVisibility());
        assertEquals("5元券", third.coupon_money_txt.getText().toString());
        assertEquals("¥3.09", third.zaisheng_txt.getText().toString());

        // Expects the message StubServer.goods refuses with when no goods has the id.
        Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("id", "9")).setup();
        awaitToast("商品不存在");
    }

    @Test
    public void checkBoxesShapeTheCopiedText() {
        ShareActivity_2 share = open(ShareActivity_2.class, "1");
        // After these two clicks tishi_layout is hidden and downloadpath_layout shown; the copied
        // text then has the title and both prices, drops the ￥ code and gains the download-link
        // line.
        share.findViewById(R.id.show_tkl_box).performClick();
        share.findViewById(R.id.show_path_box).performClick();
        assertEquals(View.GONE, share.tishi_layout.getVisibility());
        assertEquals(View.VISIBLE, share.downloadpath_layout.getVisibility());
        TestSupport.tap(share.findViewById(R.id.copy_wenan_button));
        assertEquals("加厚珊瑚绒毛毯冬季保暖\n原价：¥89.00\n券后价：¥69.00\n下载链接：https://download.stub.example/share/1", clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // cope_tkl still copies the ￥ code even though tishi_layout is hidden.
        TestSupport.tap(share.cope_tkl);
        assertEquals("￥AbCd1234￥", clip());
    }

    @Test
    public void choosingImagesAndSavingThem() throws Exception {
        unreachableImage();
        ShareActivity_2 share = open(ShareActivity_2.class, "1");
        // quanxuan_box toggles: the first tap selects all 4 pictures and the second clears them
        // all.
        TestSupport.tap(share.quanxuan_box);
        assertEquals("已选4张", share.selectImg_txt.getText().toString());
        TestSupport.tap(share.quanxuan_box);
        assertEquals("已选0张", share.selectImg_txt.getText().toString());
        // Saving with nothing selected gives a toast at once and writes no file.
        TestSupport.tap(share.findViewById(R.id.bc_layout));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);

        // Position 1 still has a reachable picture, so one file is saved and the toast names the
        // Pictures directory.
        share.listView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.share_img_box).performClick();
        assertEquals("已选1张", share.selectImg_txt.getText().toString());
        TestSupport.tap(share.findViewById(R.id.bc_layout));
        awaitToast("已保存1张图片到" + RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        assertEquals(1, saved().length);

        // Adds the picture at position 0, whose URL now points at a closed port; saving is then
        // expected to fail as a whole.
        share.listView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_img_box).performClick();
        TestSupport.tap(share.findViewById(R.id.bc_layout));
        awaitToast("图片保存失败");
    }

    @Test
    public void sharingHandsTextAndImagesToTheApp() throws Exception {
        ShareActivityV3_2 share = open(ShareActivityV3_2.class, "1");
        // Without the com.tencent.mm package installed, the tap gives a toast and starts nothing.
        TestSupport.tap(share.findViewById(R.id.pyq_layout));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a PackageInfo with the shadow package manager is enough for the app to find
        // the package as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        TestSupport.tap(share.findViewById(R.id.pyq_layout));
        // The send intent starts only after a delay, so the test waits for it before reading it.
        TestSupport.await("share intent", () -> shadowOf(share).peekNextStartedActivity() != null);
        Intent intent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("com.tencent.mm", intent.getPackage());
        assertEquals(share.shareText(), intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(share.shareText(), clip());
        // EXTRA_STREAM must be a Uri the activity's own content resolver can open.
        assertNotNull(share.getContentResolver().openInputStream((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void autoSendReachesTheServer() {
        ShareActivityV3_2 share = open(ShareActivityV3_2.class, "2");
        // This button sends goods 2 with mode 2; StubServer.autosend inserts mode 2 entries at the
        // head of the queue and mode 1 or 3 at the end, so get(0) is this entry even if the queue
        // already had entries.
        TestSupport.tap(share.findViewById(R.id.auto_send_chadui_layout));
        awaitToast("已加入自动发单");
        JsonObject entry = server.data().getAsJsonArray("autosend").get(0).getAsJsonObject();
        assertEquals("2", entry.get("id").getAsString());
        assertEquals(2, entry.get("mode").getAsInt());
    }
}
