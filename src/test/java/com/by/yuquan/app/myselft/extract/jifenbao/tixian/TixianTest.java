/*
 * Robolectric tests for the withdrawal screens, run against a stub server: the withdrawal-details
 * list, the rebate list and the withdraw form fragment. Each test first edits server.data() to
 * shape the answers. It then builds an activity or hosts a fragment, waits with TestSupport.await
 * for the asynchronous loads, and asserts on views, toasts and started intents. The static helpers
 * text, open and is, and the FAILED constant, are shared with other test classes, so changing them
 * affects those tests too.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TixianTest {
    /**
     * Assigned in setUp and stopped in tearDown; tests edit its data() before a screen is built so
     * that the screen's first load sees the edit.
     */
    private StubServer server;
    /**
     * Assigned only by the form tests; submit dereferences it, so it must be set before submit is
     * called.
     */
    private ExtractCash_tx_Fragment f;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Text of the retry row that a failed page load leaves in a list.
     */
    public static final String FAILED = "加载失败，请重试";

    /** id 0: the row itself (the footer). */
    public static String text(RecyclerView list, int position, int id) {
        // Gives null while the position is not laid out or the view is not a TextView, so callers
        // can poll it inside await without an exception.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        View view = row == null ? null : id == 0 ? row.itemView : row.itemView.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    static ExtractcashDetailed_tx_Activity details(String lv) {
        // Stores a user record whose lv field decides whether the operator link shows: "运营商" shows
        // it, while another value such as "会员" leaves it GONE.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", "{\"lv\":\"" + lv + "\"}");
        // setup() returns a resumed activity whose list fills later, so callers wait before
        // reading rows.
        return Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
    }

    public static Fragment open(Class type) {
        Fragment fragment = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intent(
                RuntimeEnvironment.getApplication(), type)).setup().get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits until the ketixian view has text, which marks the first info load as done; this
        // works only for fragments whose layout holds R.id.ketixian.
        TestSupport.await("info", () -> fragment.getView().<TextView>findViewById(R.id.ketixian).length() > 0);
        return fragment;
    }

    public static void is(String expected, TextView view) {
        assertEquals(expected, view.getText().toString());
    }

    private void submit(String money, String toast) {
        f.cash_number.setText(money);
        // The toast is read right after the tap, so this check relies on the validation message
        // appearing without an asynchronous step.
        TestSupport.tap(f.submit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsLoadPagesAtTheEnd() {
        RecyclerView list = details("").listView;
        // The first page holds 10 rows plus the footer, 11 adapter items in all; scrolling to the
        // footer at 10 asks for page 2. That page adds 2 rows, giving 13 items, and the footer at
        // 12 then reads the no-more text.
        TestSupport.await("page 1", () -> "50.00".equals(text(list, 0, R.id.tixian_money)));
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        TestSupport.await("page 2", () -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        TestSupport.await("no more", () -> "没有更多了".equals(text(list, 12, 0)));
    }

    @Test
    public void operatorLinkOnlyForOperators() {
        ExtractcashDetailed_tx_Activity activity = details("运营商");
        is("运营商返佣", activity.right_text);
        TestSupport.tap(activity.right_text_layout);
        // The rebate screen is built from the intent the tap started, so the test follows the real
        // navigation.
        RecyclerView list = Robolectric.buildActivity(FanyongActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get().findViewById(R.id.listView);
        // The footer sits at position 4, so the first rebate page holds four rows.
        TestSupport.await("rebates", () -> "没有更多了".equals(text(list, 4, 0)));
        assertEquals("88.00", text(list, 0, R.id.tixian_money));
        assertEquals(View.GONE, details("会员").right_text.getVisibility());
    }

    @Test
    public void emptyFirstPages() {
        // Empty arrays, not removed keys: the load succeeds with no rows, which must show the
        // empty layout rather than the retry row.
        server.data().add("withdrawals", new JsonArray());
        server.data().add("fanyong", new JsonArray());
        ExtractcashDetailed_tx_Activity details = details("");
        View fanyong = Robolectric.buildActivity(FanyongActivity.class).setup().get().findViewById(R.id.nomessage_layout);
        TestSupport.await("empty", () -> details.nomessage_layout.isShown() && fanyong.isShown());
        is("暂无数据", details.nomessage_txt);
    }

    /** A page the server fails shows the retry row; a tap on it asks for the same page again. */
    @Test
    public void failedPagesAreAskedForAgain() {
        // With the keys gone the server fails these requests; the removed values are kept so they
        // can be put back.
        JsonElement withdrawals = server.data().remove("withdrawals");
        JsonElement fanyong = server.data().remove("fanyong");
        RecyclerView list = details("").listView;
        RecyclerView rebates = Robolectric.buildActivity(FanyongActivity.class).setup().get().findViewById(R.id.listView);
        TestSupport.await("failed", () -> FAILED.equals(text(list, 0, 0)) && FAILED.equals(text(rebates, 0, 0)));
        // The data is restored before the taps, so the retried requests succeed.
        server.data().add("withdrawals", withdrawals);
        server.data().add("fanyong", fanyong);
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.tap(rebates.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.await("page 1", () -> "50.00".equals(text(list, 0, R.id.tixian_money)) && "88.00".equals(text(rebates, 0, R.id.tixian_money)));

        // Now only page 2 fails: its retry row replaces the footer at position 10, after the ten
        // loaded rows, and a tap there brings the list to 13 items.
        server.data().remove("withdrawals");
        list.scrollToPosition(10);
        TestSupport.await("page 2 failed", () -> FAILED.equals(text(list, 10, 0)));
        server.data().add("withdrawals", withdrawals);
        TestSupport.tap(list.findViewHolderForAdapterPosition(10).itemView);
        TestSupport.await("page 2", () -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void showsAccountsRulesAndBindLinks() {
        // Setting wx_bind to the unbound value makes the gobing_wx link visible.
        server.data().getAsJsonObject("user").addProperty("wx_bind", "未绑定");
        f = (ExtractCash_tx_Fragment) open(ExtractCash_tx_Fragment.class);
        is("支付宝：13800138000", f.zhifubao_num_txt);
        assertEquals(View.VISIBLE, f.gobing_wx.getVisibility());
        TestSupport.tap(f.gobing_wx);
        // The link opens a web page whose url extra is BASE_HTML_URL followed by "/gobing_wx".
        assertEquals(Url.getInstance().BASE_HTML_URL + "/gobing_wx", shadowOf(f.getActivity()).getNextStartedActivity().getStringExtra("url"));
        TestSupport.tap(f.getView().findViewById(R.id.show_guize_layout));
        assertEquals(View.VISIBLE, f.tixian_guize.getVisibility());
        TestSupport.tap(f.getView().findViewById(R.id.tiquAll_layout));
        // Taking all copies the whole withdrawable amount, 520.00 in the stub data, into the
        // amount field.
        is("520.00", f.cash_number);
        f.check_wx.setChecked(true);
        // The two method boxes exclude each other: checking check_zfb unchecks check_wx.
        f.check_zfb.setChecked(true);
        assertFalse(f.check_wx.isChecked());
    }

    @Test
    public void refusesThenWithdrawsAndListsItFirst() {
        f = (ExtractCash_tx_Fragment) open(ExtractCash_tx_Fragment.class);
        // Three refusals in order: an empty amount, 520.01, which is above the 520.00 available,
        // and no method chosen. None of them adds a record, so the server still holds 12
        // withdrawals.
        submit("", "请输入提现金额");
        f.check_zfb.setChecked(true);
        submit("520.01", "提现金额不能大于可提现金额");
        f.check_zfb.setChecked(false);
        submit("20", "请选择提现方式");
        assertEquals(12, server.data().getAsJsonArray("withdrawals").size());

        f.check_zfb.setChecked(true);
        TestSupport.tap(f.submit);
        // After a successful 20 withdrawal the form reloads its info: 520.00 minus 20 leaves
        // 500.00.
        TestSupport.await("reload", () -> "500.00".equals(f.ketixian.getText().toString()));
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(f.right_text_layout);
        RecyclerView list = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class,
                shadowOf(f.getActivity()).getNextStartedActivity()).setup().get().listView;
        // The new 20.00 record heads the details list.
        TestSupport.await("first", () -> "20.00".equals(text(list, 0, R.id.tixian_money)));
    }
}
