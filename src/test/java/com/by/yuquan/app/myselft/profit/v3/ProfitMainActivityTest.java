/*
 * Tests for the profit screen and its second version, ProfitMainActivity1, against stub data:
 * figures per platform, the withdrawn total, and links and reminders. open builds either class and
 * waits until credit3 shows 520.00, which marks the first load as done.
 */
package com.by.yuquan.app.myselft.profit.v3;

import static com.by.yuquan.app.myselft.extract.jifenbao.tixian.TixianTest.is;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.HashMap;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ProfitMainActivity open(Class<? extends ProfitMainActivity> type) {
        ProfitMainActivity a = Robolectric.buildActivity(type).setup().get();
        TestSupport.await("profit", () -> "520.00".equals(a.credit3.getText().toString()));
        return a;
    }

    @Test
    public void figuresPerPlatform() {
        // Today: a settled JD order, a paid PDD one.
        String today = ",time:'" + LocalDate.now() + " 09:00:00'}";
        // The lenient parser accepts unquoted names and single quotes: one settled order of type 2
        // worth 7.00, and one paid order of type 3 worth 3.00.
        server.data().add("orders", JsonParser.parseString("[{commission:'7.00',status:'1',order_type:2" + today
                + ",{commission:'3.00',status:'0',order_type:3" + today + "]"));
        ProfitMainActivity a = open(ProfitMainActivity.class);
        is("7.00", a.jd_sum_price);
        // The platform selected at first has no order today, so its paid total reads 0.00.
        is("0.00", a.today_payment);
        TestSupport.tap(a.findViewById(R.id.jd_layout));
        // Selecting jd hides tb_checked and shows the settled 7.00 for the month.
        assertEquals(View.INVISIBLE, a.tb_checked.getVisibility());
        is("7.00", a.thismonth_settlement);
        TestSupport.tap(a.findViewById(R.id.pdd_layout));
        assertEquals(View.VISIBLE, a.pdd_checked.getVisibility());
        // Selecting pdd shows the paid 3.00 order with a count of 1.
        is("3.00", a.today_payment);
        is("1", a.today_payment_share);
    }

    /** 已提现 leaves out the rejected (已驳回) records and the points withdrawals. */
    @Test
    public void withdrawnCountsMoneyPaidOutOnly() {
        // A one-element array lets the anonymous listener set a flag that the lambda passed to
        // await reads.
        boolean[] done = {false};
        // A points withdrawal is made first; the total of 555.50 must leave it out.
        MySelfService.getInstance(RuntimeEnvironment.getApplication()).withdraw("points", "100", "alipay", new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap answer) {
                done[0] = true;
            }

            @Override
            public void fail(HashMap answer) {
            }
        });
        TestSupport.await("the points withdrawal", () -> done[0]);
        is("555.50", open(ProfitMainActivity.class).withdraw);
    }

    @Test
    public void secondVersionRemindsAndLinks() {
        ProfitMainActivity a = open(ProfitMainActivity1.class);
        TestSupport.tap(a.findViewById(R.id.tixianBtn));
        assertEquals(ExtractCash_tx_Fragment.class.getName(), shadowOf(a).getNextStartedActivity().getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
        TestSupport.tap(a.right_text_layout);
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The third reminder shows the string at index 2 of R.array.profit_remind in a dialog.
        TestSupport.tap(a.findViewById(R.id.remind3));
        is(a.getResources().getStringArray(R.array.profit_remind)[2], ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content));
    }
}
