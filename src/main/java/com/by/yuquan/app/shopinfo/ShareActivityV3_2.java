package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.by.yuquan.app.R;

/** The share screen under its third binding: the share row and the auto-send rows (handled by shareLayoutClick). */
public class ShareActivityV3_2 extends ShareActivity_2 {
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;

    @BindView(R.id.qq_kongjian_img)
    public ImageView qq_kongjian_img;

    @BindView(R.id.qq_kongjian_txt)
    public TextView qq_kongjian_txt;

    @BindView(R.id.fadan_layout)
    public LinearLayout fadan_layout;

    @Override
    protected int layoutId() {
        return R.layout.shareactivityv3_2_layout;
    }
}
