package com.by.yuquan.app.base;

import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/** Colours views with the app's theme colour. */
public class Theme {
    /** Type 5: the text of a TextView. */
    public static void setThemeColor(View view, int type) {
        if (type == 5 && view instanceof TextView) {
            ((TextView) view).setTextColor(view.getResources().getColor(R.color.theme_color));
        }
    }
}
