/*
 * Robolectric test of LauncherActivity against the stub server. It prints the server port, the
 * title and the row labels, checks the row count, and follows two rows. Row 7 leads to the About
 * screen, whose update check must reach the stub server before the label shows the new-version
 * text.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/** Also the README's start: runs the stub server and the launcher, and prints what the launcher shows. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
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
    public void showsOneRowPerScreenAndOpensThem() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        LinearLayout rows = launcher.findViewById(R.id.launcher_rows);
        System.out.println("stub server: http://127.0.0.1:" + server.port());
        System.out.println(((TextView) launcher.findViewById(R.id.titleBar_title)).getText());
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  " + ((TextView) rows.getChildAt(i)).getText());
        }
        // Nine rows are expected, so adding a screen to the launcher changes this count.
        assertEquals(9, rows.getChildCount());

        rows.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent the click started off Robolectric's queue.
        assertEquals(SettingMainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        rows.getChildAt(7).performClick();
        Intent about = shadowOf(launcher).getNextStartedActivity();
        // About is not its own activity: the launcher starts FragmentHostActivity with the
        // fragment's class name in EXTRA_FRAGMENT.
        assertEquals(AboutFragment.class.getName(), about.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, about).setup().get();
        TextView label = host.findViewById(R.id.isupdate_app_txt);
        // The check answers asynchronously, so await runs the main looper until the label changes
        // or ten seconds pass.
        TestSupport.await("the update check", () -> "发现新版本".equals(label.getText().toString()));
    }
}
