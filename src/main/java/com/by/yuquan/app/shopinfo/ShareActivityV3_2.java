package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivityv3_2_layout);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
    }
}
