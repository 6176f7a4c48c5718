package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;

public class ShopTaoBaoCommentFragment extends ShopCommentFragment {
    @BindView(R.id.rl_score1)
    public RelativeLayout rl_score1;

    @BindView(R.id.rl_score2)
    public RelativeLayout rl_score2;

    @BindView(R.id.rl_score3)
    public RelativeLayout rl_score3;

    @BindView(R.id.gotoshopgoods_list)
    public TextView gotoshopgoods_list;

    @BindView(R.id.score_layout)
    public LinearLayout score_layout;

    @BindView(R.id.ll_no_pl_detail)
    public LinearLayout ll_no_pl_detail;

    @BindView(R.id.ll_ok_pl_detail)
    public LinearLayout ll_ok_pl_detail;

    @BindView(R.id.ll_no_dp_detail)
    public LinearLayout ll_no_dp_detail;

    @BindView(R.id.ll_ok_dp_detail)
    public LinearLayout ll_ok_dp_detail;

    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.shoptaobaocommentfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }
}
