/*
 * Tests for the team-order pager inside the second tab of the order screen: status tabs that page
 * their lists, and a type filter picked from a popup. setUp opens the screen straight to the
 * lists, switches to the team tab and keeps its fragment and inner pager for the tests. The
 * helpers come from MyOrderMainActivityTest.
 */
package com.by.yuquan.app.myselft.myorder;

import static com.by.yuquan.app.myselft.myorder.MyOrderMainActivityTest.current;
import static com.by.yuquan.app.myselft.myorder.MyOrderMainActivityTest.rows;
import static com.by.yuquan.app.myselft.myorder.MyOrderMainActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyTeamOrderFragmentTest {
    private StubServer server;
    private Fragment team;
    private ViewPager pager;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // Cleared before the screen opens, so no type from an earlier test filters the lists.
        MyOrderMainActivity.ORDER_TYPE_INTO = null;
        MyOrderMainActivity activity = MyOrderMainActivityTest.open(true);
        tab(activity.findViewById(R.id.myorder_top_tablayout), 1);
        team = current(activity.findViewById(R.id.myorder_top_viewpager));
        pager = team.getView().findViewById(R.id.myteamorder_viewpager);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void statusTabsListTheirOrdersPageByPage() {
        Fragment all = current(pager);
        TestSupport.await("first page", () -> rows(all, R.id.order_title).size() == 10);
        RecyclerView listView = all.getView().findViewById(R.id.listView);
        // Scrolling to the footer at position 10 asks for page 2, which adds 4 rows for 14 in all;
        // the row at index 13 is the last, checked by its time.
        listView.scrollToPosition(10);
        TestSupport.await("second page", () -> rows(all, R.id.order_title).size() == 14);
        assertEquals("2026-10-18 08:20:00", rows(all, R.id.order_time).get(13));

        // Tab 1 shows only settled orders: 8 rows, each with the settled status.
        tab(team.getView().findViewById(R.id.myteamorder_tablayout), 1);
        Fragment settled = current(pager);
        TestSupport.await("settled orders", () -> rows(settled, R.id.order_status).size() == 8);
        assertEquals(Collections.nCopies(8, "已结算"), rows(settled, R.id.order_status));
    }

    @Test
    public void aPickedTypeReloadsEveryTab() {
        Fragment all = current(pager);
        // ORDER_TYPES must be loaded too, since the popup lists them.
        TestSupport.await("orders and types", () -> rows(all, R.id.order_title).size() == 10 && MyOrderMainActivity.ORDER_TYPES != null);

        TestSupport.tap(team.getView().findViewById(R.id.shaixuan_layout));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.oredtype_listview);
        // The type row at child index 1 is the one picked.
        TextView jd = (TextView) types.getChildAt(1);
        assertEquals("京东", jd.getText().toString());
        // The click stores "2" in ORDER_TYPE_INTO, closes the popup and recolours the rows so that
        // only the picked one has the highlight colour.
        jd.performClick();
        TestSupport.await("types redrawn", () -> true);

        assertFalse(popup.isShowing());
        assertEquals("2", MyOrderMainActivity.ORDER_TYPE_INTO);
        // The children are read again after the redraw, not taken from the jd reference.
        assertEquals(0xFFFF5847, ((TextView) types.getChildAt(1)).getCurrentTextColor());
        assertEquals(0xFF666666, ((TextView) types.getChildAt(0)).getCurrentTextColor());
        // The tab already open reloads with the filter: 4 rows, all of the picked platform.
        TestSupport.await("JD orders", () -> rows(all, R.id.order_platform).equals(Collections.nCopies(4, "京东")));

        // Tab 2, opened only after the pick, applies the filter as well and lists one paid order.
        tab(team.getView().findViewById(R.id.myteamorder_tablayout), 2);
        Fragment paid = current(pager);
        TestSupport.await("paid JD orders", () -> rows(paid, R.id.order_title).equals(Arrays.asList("移动电源20000毫安")));
    }
}
