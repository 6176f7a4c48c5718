/*
 * A three-column grid that turns a list of image URLs into square, centre-cropped image views
 * loaded by Glide.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;

/** Up to nine images in a grid of three columns. */
public class MyNineGridLayout extends GridLayout {
    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(ArrayList<String> urlList) {
        // Clears the earlier images, so calling this again replaces the grid rather than adding to
        // it.
        removeAllViews();
        int size = ScreenTools.instance(getContext()).dip2px(100);
        // URLs after the ninth are ignored; each cell is 100 dp square.
        for (int i = 0; i < Math.min(9, urlList.size()); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new LayoutParams(new ViewGroup.LayoutParams(size, size)));
            Glide.with(getContext()).load(urlList.get(i)).into(image);
        }
    }
}
