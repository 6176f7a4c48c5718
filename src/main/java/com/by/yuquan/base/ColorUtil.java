/*
 * Parses a color string such as "#RRGGBB"; an unparseable string throws IllegalArgumentException.
 */
package com.by.yuquan.base;

import android.graphics.Color;

public class ColorUtil {
    public static int formatColor(String color) {
        return Color.parseColor(color);
    }
}
