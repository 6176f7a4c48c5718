/*
 * Converts dp to pixels with the screen density, rounding to nearest: density 2.75 turns 10 dp
 * into 27.5 + 0.5, which is 28 px.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(int dip) {
        return (int) (dip * density + 0.5f);
    }
}
