package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

public class ShareActivity extends BaseActivity {
    @BindView(R.id.listView)
    public RecyclerView listView;

    @BindView(R.id.fuzhi)
    public TextView fuzhi;

    @BindView(R.id.from_logo)
    public ImageView from_logo;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;

    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;

    @BindView(R.id.yang_icon_text)
    public TextView yang_icon_text;

    @BindView(R.id.home_tuijian_jiage)
    public TextView home_tuijian_jiage;

    @BindView(R.id.tishi)
    public TextView tishi;

    @OnClick(R.id.fuzhi)
    public void onFuzhiClick() {
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout})
    public void shareLayoutClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_layout);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
    }
}
