package com.by.yuquan.base;

/**
 * Lets a click go ahead only when enough time has passed since the last accepted one.
 */
public class ClickUtils {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - lastClickTime) < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }
}
