package com.by.yuquan.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.StubServer;

/** Starts the stub server with a fresh copy of its data and points the app at it. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Saves the server setting as SettingIpActivity does (custom address) and applies it like a start. */
    public static StubServer startServer() {
        StubServer server = StubServer.start(0, "stubs/server/data.json");
        String address = "http://127.0.0.1:" + server.port();
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_state", 3);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_zdy_url", address);
        Url.getInstance().BASEURL = address;
        Url.getInstance().setAttributeValue();
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** A tap after ClickUtils' pause, which runs on the real clock. */
    public static void tap(View view) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
