/*
 * Robolectric tests of ShopCommentFragment and its subclass ShopTaoBaoCommentFragment, each hosted
 * in a fresh FragmentHostActivity. Instead of server answers they feed hand-built HashMaps (made
 * with m, l and page) to initData, call initShopLogo directly, and read the views back. texts and
 * shown flatten the filled fields and row visibilities into strings so that one assertion checks a
 * whole state. started reads activities launched on the application. No server runs here, so all
 * image URLs point at a closed local port.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ShopCommentFragmentTest {
    /**
     * Put in the page maps as shopUrl; the shop-button tests expect it in the started intent or
     * the loaded web page.
     */
    private static final String URL = "https://shop.example/1";

    /**
     * Each call builds a new host activity whose intent names the fragment class, then takes the
     * fragment from fragment_container and casts it to that class.
     */
    private <T extends ShopCommentFragment> T host(Class<T> c) {
        return c.cast(Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intent(RuntimeEnvironment
                .getApplication(), c)).setup().get().getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /**
     * Pairs consecutive arguments as key then value, e.g. m("a", 1, "b", 2) gives {a=1, b=2}; an
     * odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static HashMap m(Object... kv) {
        HashMap m = new HashMap();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * A mutable ArrayList of the arguments; l() is an empty list.
     */
    private static ArrayList l(Object... o) {
        return new ArrayList<>(Arrays.asList(o));
    }

    /** A map like the product page's: one review with two images, the shop and its scores. */
    private static HashMap page(Object... scores) {
        HashMap review = m("content", "很好", "dateTime", "2024-01-02", "skuInfo", "红色", "headPic", "//127.0.0.1:1/a.jpg",
                "userName", "小王", "images", l("//127.0.0.1:1/1.jpg", "//127.0.0.1:1/2.jpg"));
        // The score arguments become the "score" list, so page("4.8", "4.7") gives two scores and
        // page() none.
        return m("rate", m("totalCount", 25, "rateList", l(review)), "shopIcon", "//127.0.0.1:1/s.jpg",
                "shopName", "小店", "shopUrl", URL, "score", l(scores));
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Joins the fields with "|" in a fixed order, with the nine-grid child count as the fifth
     * field; views left unfilled give empty fields, as in "宝贝评论(0)||||0|||".
     */
    private static String texts(ShopCommentFragment f) {
        return String.join("|", f.totalCount.getText(), f.userName.getText(), f.time_goodinfo.getText(), f.pinglun_content
                .getText(), "" + f.shopcomment_layout_nine_grid.getChildCount(), f.shopName.getText(), f.score_1.getText(), f.score_3.getText());
    }

    /** 1 per shown group or score row. */
    private static String shown(ShopTaoBaoCommentFragment f) {
        // One digit per view in array order: the four groups, then rl_score1 to rl_score3. For
        // example, "1010110" means both ok groups shown, both no groups hidden, and score rows 1
        // and 2 shown with row 3 hidden.
        String s = "";
        for (View v : new View[]{f.ll_ok_pl_detail, f.ll_no_pl_detail, f.ll_ok_dp_detail, f.ll_no_dp_detail,
                f.rl_score1, f.rl_score2, f.rl_score3}) s += v.getVisibility() == View.VISIBLE ? 1 : 0;
        return s;
    }

    /** The filled page comes from the server in ShopInfoActivityTest; without "rate" nothing is filled. */
    @Test
    public void fillsNothingWithoutRate() {
        ShopCommentFragment f = host(ShopCommentFragment.class);
        // shopName and score are given, but without "rate" the expected string keeps them empty
        // too; only the default count text shows.
        f.initData(m("shopName", "小店", "score", l("4.8")));
        assertEquals("宝贝评论(0)||||0|||", texts(f));
        assertEquals(f.getResources().getColor(R.color.theme_color), f.gotoShop.getCurrentTextColor());
    }

    @Test
    public void logoPerType() {
        ShopTaoBaoCommentFragment f = host(ShopTaoBaoCommentFragment.class);
        // Pairs of type and expected icon; a type with no icon of its own, such as 99, falls back
        // to the taobao icon, and both logo views get the same one.
        for (int[] t : new int[][]{{11, R.mipmap.taobao_icon}, {12, R.mipmap.tianmao_icon},
                {21, R.mipmap.jidong_icon}, {31, R.mipmap.pinduoduo_icon}, {99, R.mipmap.taobao_icon}}) {
            f.initShopLogo(t[0]);
            assertEquals(t[1], shadowOf(f.shopcomment_from_logo.getBackground()).getCreatedFromResId());
            assertEquals(t[1], shadowOf(f.form_shop_icon_img.getBackground()).getCreatedFromResId());
        }
    }

    /** A fragment takes one tap a second, a new one for each shop type. */
    @Test
    public void buttonsOpenReviewListAndTaobaoAndTmallShops() throws Exception {
        ShopCommentFragment f = host(ShopCommentFragment.class);
        f.setOrigin_id("123");
        // The url extra is expected to end with the auction id set through setOrigin_id.
        TestSupport.tap(f.getView().findViewById(R.id.lookcomment));
        Intent intent = started();
        assertEquals(AutoTitleWebViewActiuvity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("url").endsWith("rate-list/index.html?auctionNumId=123"));
        Thread.sleep(500);
        // Before initData the fragment has no shop URL, so the tap only shows a toast.
        TestSupport.tap(f.gotoShop);
        assertEquals("获取店铺地址失败", ShadowToast.getTextOfLatestToast());
        // Type 21, then type 11, each on its own fragment with page(); across both taps exactly
        // one activity may start, which the null second started() checks.
        for (int type : new int[]{21, 11}) {
            f = host(ShopCommentFragment.class);
            f.initData(page());
            f.initShopLogo(type);
            TestSupport.tap(f.gotoShop);
        }
        intent = started();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), intent.getComponent().getClassName());
        assertNull(started());
        // Running the captured intent must load the page's shopUrl into the webview.
        var page = Robolectric.buildActivity(AutoTitleWebViewActivity1.class, intent).setup().get();
        assertEquals(URL, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void taobaoShowsPresentOrAbsentRows() {
        ShopTaoBaoCommentFragment f = host(ShopTaoBaoCommentFragment.class);
        // Two scores fill rows 1 and 2 only, and the review and shop groups are the ok variants.
        f.initData(page("4.8", "4.7"));
        assertEquals("1010110", shown(f));
        assertEquals(f.getResources().getColor(R.color.theme_color), f.gotoShop.getCurrentTextColor());
        f.initShopLogo(12);
        TestSupport.tap(f.gotoshopgoods_list);
        assertEquals(URL, started().getStringExtra("url"));

        // With a zero count, an empty rateList and no scores, only the two no groups show and
        // every score row is hidden.
        f.initData(m("rate", m("totalCount", 0, "rateList", l()), "score", l()));
        assertEquals("0101000", shown(f));
    }
}
