/*
 * Tests for choosing a custom server address and for how service calls report failures. setUp
 * stores ip_state 2 and points Url at an address where the tests expect the connection to fail.
 * use rewrites BASEURL and then calls setAttributeValue, and agreement turns the listener's answer
 * into "success" or "fail " plus the msg.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingIpActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_state", 2);
        use("http://127.0.0.1:1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void use(String address) {
        Url.getInstance().BASEURL = address;
        Url.getInstance().setAttributeValue();
    }

    @Test
    public void customAddressReachesTheServerAndLasts() {
        SettingIpActivity ip = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        // Choosing the custom option shows the address entry; after submit the next request
        // reaches the stub.
        ip.zidingyi.performClick();
        assertEquals(View.VISIBLE, ip.zidingyi_layout.getVisibility());
        ip.serviceUrl.setText("http://127.0.0.1:" + server.port());
        TestSupport.tap(ip.findViewById(R.id.submit));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("success", agreement("1"));

        // The address is reset to the failing one and AppApplication.onCreate runs again; the call
        // still succeeds, so the saved address is applied again at start-up.
        use("http://127.0.0.1:1");
        ((AppApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("success", agreement("1"));
    }

    private static String agreement(String type) {
        // Stays null until a callback answers; await polls for that.
        AtomicReference<String> result = new AtomicReference<>();
        MySelfService.getInstance(RuntimeEnvironment.getApplication()).getAgreement(type, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap answer) {
                result.set("success");
            }

            @Override
            public void fail(HashMap answer) {
                result.set("fail " + answer.get("msg"));
            }
        });
        TestSupport.await("the answer", () -> result.get() != null);
        return result.get();
    }

    @Test
    public void refusalAndNoServerEndInFailWithMsg() {
        // With no server reachable the fail answer carries the network message in msg; against the
        // stub, type "9" is refused with the server's own msg.
        assertEquals("fail 网络连接失败，请稍后重试", agreement("1"));
        use("http://127.0.0.1:" + server.port());
        assertEquals("fail 协议类型错误", agreement("9"));
    }
}
