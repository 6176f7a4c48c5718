package com.by.yuquan.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The app has no configured images: the given drawable, and no loading image (the bundled one is used).
 */
public class ImageUtils {
    public static Drawable getNodata_img(Context context, int resId) {
        return context.getResources().getDrawable(resId);
    }

    public static byte[] getLoading_img(Context context) {
        return null;
    }
}
