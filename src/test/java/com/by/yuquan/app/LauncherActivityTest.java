package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /** Also the README's start: prints what the launcher shows. */
    @Test
    public void showsOneRowPerScreenAndOpensThem() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        LinearLayout rows = launcher.findViewById(R.id.launcher_rows);
        System.out.println(((TextView) launcher.findViewById(R.id.titleBar_title)).getText());
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  " + ((TextView) rows.getChildAt(i)).getText());
        }
        assertEquals(8, rows.getChildCount());
        assertEquals("设置", ((TextView) rows.getChildAt(0)).getText().toString());

        rows.getChildAt(0).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingMainActivity.class.getName(), started.getComponent().getClassName());

        rows.getChildAt(7).performClick();
        started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AboutFragment.class.getName(), started.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
    }
}
