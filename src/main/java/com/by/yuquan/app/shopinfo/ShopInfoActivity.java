/*
 * Looks up goods by the id typed into the field, then shows them: the title, the share buttons,
 * and a review fragment chosen by the goods' type. The look button hands the id and the handler to
 * ShareActivity.loadShareInfo, and the handler's messages drive either show() or a centered toast.
 * show() keeps the goods map in goods, which the three share buttons read for the id they pass on.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;

import java.util.HashMap;

/**
 * The product page: loads the goods whose id is typed in, shows its reviews and shop in the
 * review fragment (the Taobao one for Taobao and Tmall goods) and starts its share screens.
 */
public class ShopInfoActivity extends BaseActivity {
    /**
     * Indexed by onClick: share_1 opens entry 0, share_2 entry 1 and share_3 entry 2.
     */
    private static final Class[] SHARES = {ShareActivity.class, ShareActivity_2.class, ShareActivityV3_2.class};
    private EditText goods_id;
    private TextView goods_title;
    private View share_layout;
    private HashMap goods;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopinfoactivity_layout);
        setTitleName("商品详情");
        goods_id = findViewById(R.id.goods_id);
        goods_title = findViewById(R.id.goods_title);
        share_layout = findViewById(R.id.share_layout);
        for (int id : new int[]{R.id.look, R.id.share_1, R.id.share_2, R.id.share_3}) {
            findViewById(id).setOnClickListener(this);
        }
        // what 0: the goods; 1: a message to toast
        handler = new Handler(msg -> {
            if (msg.what == 0) {
                show((HashMap) msg.obj);
            } else {
                ToastUtils.showCenter(this, String.valueOf(msg.obj));
            }
            return true;
        });
    }

    private void show(HashMap map) {
        goods = map;
        goods_title.setText(String.valueOf(map.get("title")));
        share_layout.setVisibility(View.VISIBLE);
        // type must be a Number in the map; for example 12 picks ShopTaoBaoCommentFragment and 30
        // the plain ShopCommentFragment.
        int type = ((Number) map.get("type")).intValue();
        ShopCommentFragment comment = type == 11 || type == 12 ? new ShopTaoBaoCommentFragment() : new ShopCommentFragment();
        // commitNow runs the transaction at once, so the fragment's views exist before the three
        // calls below fill them; a plain commit would run later.
        getSupportFragmentManager().beginTransaction().replace(R.id.comment_container, comment).commitNowAllowingStateLoss();
        comment.setOrigin_id(String.valueOf(map.get("origin_id")));
        comment.initShopLogo(type);
        comment.initData(map);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.look) {
            String id = goods_id.getText().toString().trim();
            if (TextUtils.isEmpty(id)) {
                ToastUtils.showCenter(this, "请输入商品ID");
            } else {
                ShareActivity.loadShareInfo(this, id, handler);
            }
            return;
        }
        // Any id other than look, share_1 and share_2 falls through to index 2.
        int share = v.getId() == R.id.share_1 ? 0 : v.getId() == R.id.share_2 ? 1 : 2;
        startActivity(new Intent(this, SHARES[share]).putExtra("id", String.valueOf(goods.get("id"))));
    }
}
