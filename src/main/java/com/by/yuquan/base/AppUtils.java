package com.by.yuquan.base;

import android.content.Context;

public class AppUtils {
    /** The server API version that every request of MySelfService sends. */
    private static final String APP_VERSION = "3.0";

    /** The installed versionName, "" when it can't be read. */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return APP_VERSION;
    }
}
