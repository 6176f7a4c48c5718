/*
 * Robolectric test of the whole goods-detail flow: a LauncherActivity row opens ShopInfoActivity,
 * which asks a StubServer for the goods whose id is typed in goods_id. It shows the goods' review
 * fragment in comment_container. look types an id, taps the look button and waits until
 * goods_title shows the expected title before returning that fragment. The test then checks the
 * review texts, the shop logo, the review-list link and the intent that the share button starts.
 * setUp starts the server before each test and tearDown stops it.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.LauncherActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types the id, taps 查看 and waits for the review fragment of that goods. */
    private static ShopCommentFragment look(ShopInfoActivity page, String id, String title) {
        ((TextView) page.findViewById(R.id.goods_id)).setText(id);
        TestSupport.tap(page.findViewById(R.id.look));
        // The wait is on the title; by the time it matches, the fragment for the new goods is
        // expected to have replaced the previous one.
        TestSupport.await(title, () -> title.equals(((TextView) page.findViewById(R.id.goods_title)).getText().toString()));
        return (ShopCommentFragment) page.getSupportFragmentManager().findFragmentById(R.id.comment_container);
    }

    /**
     * Differs from the helper in ShopCommentFragmentTest: no score_3, and the nine-grid child
     * count comes last.
     */
    private static String texts(ShopCommentFragment f) {
        return String.join("|", f.totalCount.getText(), f.userName.getText(), f.time_goodinfo.getText(), f.pinglun_content.getText(),
                f.shopName.getText(), f.score_1.getText(), "" + f.shopcomment_layout_nine_grid.getChildCount());
    }

    @Test
    public void launcherRowShowsTheGoodsReviewsAndShares() {
        // The ninth child of launcher_rows must be the row that opens ShopInfoActivity; reordering
        // the launcher rows breaks this test.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ((LinearLayout) launcher.findViewById(R.id.launcher_rows)).getChildAt(8).performClick();
        // Robolectric only records the started intent, so the test builds ShopInfoActivity from it
        // by hand.
        ShopInfoActivity page = Robolectric.buildActivity(ShopInfoActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertEquals("商品详情", ((TextView) page.findViewById(R.id.titleBar_title)).getText().toString());

        // An empty id gives the toast at once, without a request.
        TestSupport.tap(page.findViewById(R.id.look));
        assertEquals("请输入商品ID", ShadowToast.getTextOfLatestToast());
        ((TextView) page.findViewById(R.id.goods_id)).setText("9");
        TestSupport.tap(page.findViewById(R.id.look));
        // The refusal text matches StubServer.goods for an unknown id, and share_layout stays
        // hidden.
        TestSupport.await("the refusal", () -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, page.findViewById(R.id.share_layout).getVisibility());

        // Goods 1 must yield the taobao subclass; any other fragment type makes the cast throw.
        ShopTaoBaoCommentFragment taobao = (ShopTaoBaoCommentFragment) look(page, "1", "加厚珊瑚绒毛毯冬季保暖");
        assertEquals("宝贝评论(326)|小***花|2026-12-08  颜色:米白 尺寸:150x200|毯子很厚实，摸起来很舒服，没有掉毛。|暖居家纺旗舰店|4.9|2", texts(taobao));
        assertEquals(View.VISIBLE, taobao.rl_score3.getVisibility());
        assertEquals(R.mipmap.taobao_icon, shadowOf(taobao.form_shop_icon_img.getBackground()).getCreatedFromResId());
        TestSupport.tap(taobao.getView().findViewById(R.id.lookcomment));
        // The link carries the goods' own auction id from the server data, not the typed id 1.
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("url").endsWith("auctionNumId=600100001"));

        // Goods 2 replaces the taobao fragment with a plain ShopCommentFragment, whose exact class
        // is checked below.
        ShopCommentFragment jd = look(page, "2", "大容量充电宝快充版");
        assertFalse(taobao.isAdded());
        assertEquals(ShopCommentFragment.class, jd.getClass());
        assertEquals("宝贝评论(58)|j***8|2026-12-11  颜色:黑色|充电很快，容量足够用两天。|能量数码京东自营店|4.7|1", texts(jd));
        assertEquals(R.mipmap.jidong_icon, shadowOf(jd.shopcomment_from_logo.getBackground()).getCreatedFromResId());

        // The share button opens ShareActivityV3_2 for the goods currently shown, here "2".
        TestSupport.tap(page.findViewById(R.id.share_3));
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivityV3_2.class.getName(), share.getComponent().getClassName());
        assertEquals("2", share.getStringExtra("id"));
    }
}
