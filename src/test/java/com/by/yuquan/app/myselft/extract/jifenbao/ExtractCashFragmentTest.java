/*
 * Robolectric test of the points withdrawal screen against the stub server. It checks the loaded
 * balance and account, switches the payment type, sees an over-limit amount refused with a toast,
 * then withdraws everything and checks both the reload and the stored request.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import static com.by.yuquan.app.myselft.extract.jifenbao.tixian.TixianTest.is;
import static org.junit.Assert.assertEquals;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.TixianTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExtractCashFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void switchesRefusesAndWithdrawsPoints() {
        ExtractCashFragment f = (ExtractCashFragment) TixianTest.open(ExtractCashFragment.class);
        is("1280.00", f.jifenbaoNum);
        is("待入账积分", f.tixianzhong_txt);
        is("13800138000", f.zhanghao);
        TestSupport.tap(f.changedZhiFuType);
        is("微信", f.zhifuName);
        f.tixian_edt.setText("800.01");
        TestSupport.tap(f.getView().findViewById(R.id.submit));
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());

        // Withdraw-all fills in the full amount before submitting.
        TestSupport.tap(f.getView().findViewById(R.id.tiquAll_layout));
        TestSupport.tap(f.getView().findViewById(R.id.submit));
        // After a successful withdrawal the screen reloads, and the stub then reports nothing left
        // to withdraw.
        TestSupport.await("reload", () -> "0.00".equals(f.ketixian.getText().toString()));
        // The stub recorded the request first in withdrawals, with the account the request
        // carried.
        assertEquals("xiaoyu_2026", server.data().getAsJsonArray("withdrawals").get(0).getAsJsonObject().get("account").getAsString());
    }
}
