/*
 * Review fragment variant with its own layout. After the parent fills the shared views, it
 * switches between present and absent groups for reviews and shop details, shows up to three score
 * rows, and sets a platform icon from the goods type. ButterKnife binds the fields when the view
 * is created, so initShopLogo and initData need onCreateView to have run first. The
 * gotoshopgoods_list link calls the parent's gotoShop().
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.by.yuquan.app.base.Theme;
import java.util.ArrayList;
import java.util.HashMap;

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
        gotoShop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not applied until the
        // fragment manager adds the view.
        mView = inflater.inflate(R.layout.shoptaobaocommentfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop, 5);
        return mView;
    }

    @Override
    public void initShopLogo(int type) {
        super.initShopLogo(type);
        // From ShopInfoActivity only types 11 and 12 arrive here: 12 gives tianmao_icon and 11
        // falls to the taobao_icon default; 21 and 31 map to jidong_icon and pinduoduo_icon.
        form_shop_icon_img.setBackgroundResource(type == 12 ? R.mipmap.tianmao_icon : type == 21 ? R.mipmap.jidong_icon
                : type == 31 ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon);
    }

    /** The parent fills the views; here the present/absent groups and one row per score. */
    @Override
    public void initData(HashMap map) {
        super.initData(map);
        // rate, and rateList inside it, may be absent; a missing list and an empty list both count
        // as no reviews.
        HashMap rate = (HashMap) map.get("rate");
        ArrayList rateList = rate == null ? null : (ArrayList) rate.get("rateList");
        boolean rated = rateList != null && !rateList.isEmpty();
        ll_ok_pl_detail.setVisibility(rated ? View.VISIBLE : View.GONE);
        ll_no_pl_detail.setVisibility(rated ? View.GONE : View.VISIBLE);
        // shopName must be a String or absent; null or "" shows the no-shop group.
        boolean shop = !TextUtils.isEmpty((String) map.get("shopName"));
        ll_ok_dp_detail.setVisibility(shop ? View.VISIBLE : View.GONE);
        ll_no_dp_detail.setVisibility(shop ? View.GONE : View.VISIBLE);
        // A missing score list is treated as empty, which hides all three rows.
        ArrayList score = map.get("score") == null ? new ArrayList() : (ArrayList) map.get("score");
        RelativeLayout[] rows = {rl_score1, rl_score2, rl_score3};
        for (int i = 0; i < rows.length; i++) {
            // Example: two scores show rl_score1 and rl_score2 and hide rl_score3; a count above
            // three still shows only the three rows.
            rows[i].setVisibility(i < score.size() ? View.VISIBLE : View.GONE);
        }
    }
}
