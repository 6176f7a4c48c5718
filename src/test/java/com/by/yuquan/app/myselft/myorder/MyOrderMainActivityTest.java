/*
 * Tests for the order screen: the menu built from the server's order_menu, the own-orders tab
 * filtered by a picked calendar day, and the retry after a failed page. The static helpers open,
 * tab, current and rows are package-visible and reused by MyTeamOrderFragmentTest.
 * MyOrderMainActivity.ORDER_TYPE_INTO is static, so its value outlives an activity, and setUp
 * clears it before each test.
 */
package com.by.yuquan.app.myselft.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.TixianTest;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyOrderMainActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // A type left in this static by an earlier test would filter the lists these tests count.
        MyOrderMainActivity.ORDER_TYPE_INTO = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static MyOrderMainActivity open(boolean notmenu) {
        // notmenu true opens the order lists directly; false shows the menu of order kinds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderMainActivity.class).putExtra("notmenu", notmenu);
        return Robolectric.buildActivity(MyOrderMainActivity.class, intent).setup().get();
    }

    static void tab(View tabLayout, int index) {
        ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(index).performClick();
        // The condition is true at once, so the wait adds no check of its own.
        TestSupport.await("tab " + index, () -> true);
    }

    static Fragment current(ViewPager pager) {
        // Asks the adapter for the page at the current item; the tests treat the result as the
        // fragment on screen.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** One text of every order row the page holds (the last adapter row is the footer). */
    static List<String> rows(Fragment page, int id) {
        RecyclerView listView = page.getView().findViewById(R.id.listView);
        RecyclerView.Adapter adapter = listView.getAdapter();
        List<String> texts = new ArrayList<>();
        // Stops one short of getItemCount to skip the footer, so 11 adapter items give 10 texts.
        for (int i = 0; i < adapter.getItemCount() - 1; i++) {
            // Each row is bound into a fresh holder instead of being read from laid-out children,
            // so rows off screen are read as well.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(listView, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** A day picked in the calendar, as its listener hears it (month from 0). */
    private static void pick(Activity activity, int year, int month, int day) {
        CalendarView calendar = activity.findViewById(R.id.selectDate);
        // CalendarView does not expose its listener, so it is read from the private mDelegate
        // field; this depends on the framework's field names.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        listener.onSelectedDayChange(calendar, year, month, day);
    }

    @Test
    public void menuShowsTheServersRowsAndOpensThem() {
        // Drops the third order_menu entry before the screen loads; the screen then hides
        // oto_layout.
        server.data().getAsJsonArray("order_menu").remove(2);
        MyOrderMainActivity activity = open(false);
        TestSupport.await("menu", () -> activity.findViewById(R.id.taoke_layout) != null);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.taoke_layout).getVisibility());
        assertEquals("淘客订单", ((TextView) activity.findViewById(R.id.taokeName)).getText().toString());
        assertEquals("商城订单", ((TextView) activity.findViewById(R.id.shangchengName)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.oto_layout).getVisibility());
        assertEquals(3, MyOrderMainActivity.ORDER_TYPES.size());

        // The first row reopens this activity with notmenu true; the second opens a web page at
        // the URL its menu entry carries.
        TestSupport.tap(activity.findViewById(R.id.taoke_layout));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderMainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("notmenu", false));

        TestSupport.tap(activity.findViewById(R.id.shangcheng_layout));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), started.getComponent().getClassName());
        assertEquals("https://order.stub.example/bbc", started.getStringExtra("url"));
    }

    @Test
    public void aPickedDateSearchesTheCurrentTab() {
        MyOrderMainActivity activity = open(true);
        ViewPager pager = activity.findViewById(R.id.myorder_top_viewpager);
        Fragment own = current(pager);
        TestSupport.await("own orders", () -> rows(own, R.id.order_title).size() == 10);

        activity.findViewById(R.id.timeSearch_layout).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectDate_layout).getVisibility());
        // Month 11 is the twelfth month, since the listener counts months from 0; that day has two
        // orders, listed newest first.
        pick(activity, 2026, 11, 15);
        assertEquals(View.GONE, activity.findViewById(R.id.selectDate_layout).getVisibility());
        TestSupport.await("own orders of the day", () -> rows(own, R.id.order_time).equals(Arrays.asList("2026-12-15 21:40:00", "2026-12-15 13:12:30")));

        // A day with no orders leaves the list empty and shows nomessage_layout.
        pick(activity, 2026, 11, 17);
        TestSupport.await("empty state", () -> own.getView().findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);

        // The team tab holds its own pager, whose current page lists all statuses; a day picked
        // there filters that page.
        tab(activity.findViewById(R.id.myorder_top_tablayout), 1);
        Fragment team = current(pager);
        Fragment all = current(team.getView().findViewById(R.id.myteamorder_viewpager));
        TestSupport.await("team orders", () -> rows(all, R.id.order_title).size() == 10);
        pick(activity, 2026, 11, 16);
        TestSupport.await("team orders of the day", () -> rows(all, R.id.order_time).equals(Arrays.asList("2026-12-16 11:45:00", "2026-12-16 08:10:00")));
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        // With the orders key removed, the first page fails and the retry row stands alone at
        // position 0.
        JsonElement orders = server.data().remove("orders");
        Fragment own = current(open(true).findViewById(R.id.myorder_top_viewpager));
        RecyclerView list = own.getView().findViewById(R.id.listView);
        TestSupport.await("failed", () -> TixianTest.FAILED.equals(TixianTest.text(list, 0, 0)));
        server.data().add("orders", orders);
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.await("own orders", () -> rows(own, R.id.order_title).size() == 10);
    }
}
