package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class AppApplication extends Application {
    /** The text of empty lists; null keeps the layout's own text. */
    public static String NODATA_TEXT;

    @Override
    public void onCreate() {
        super.onCreate();
        applySavedServer();
    }

    /** Applies the server choice saved by SettingIpActivity, so that it lasts across starts. */
    private void applySavedServer() {
        Url url = Url.getInstance();
        int state = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        if (state == 1) {
            url.BASEURL = "http://api-prod.example";
        } else if (state == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", url.BASEURL));
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", url.BASE_HTML_URL));
        url.setAttributeValue();
    }
}
