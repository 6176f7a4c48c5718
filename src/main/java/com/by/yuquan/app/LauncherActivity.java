/*
 * Builds the start menu from two parallel arrays. Each entry of NAMES becomes an inflated row, and
 * a tap looks up the same index in SCREENS to open it. Fragment classes open through
 * FragmentHostActivity; other classes start directly as activities.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.shopinfo.ShopInfoActivity;

/** The app's start: one row for each top-level screen. */
public class LauncherActivity extends BaseActivity {
    static final String[] NAMES = {"设置", "我的收益", "我的收益（新版）", "我的订单", "提现", "积分宝提现", "联系客服", "关于我们", "商品详情"};
    /**
     * Must keep the same length and order as NAMES, because row i opens SCREENS[i].
     */
    static final Class[] SCREENS = {SettingMainActivity.class, ProfitMainActivity.class, ProfitMainActivity1.class,
            MyOrderMainActivity.class, ExtractCash_tx_Fragment.class, ExtractCashFragment.class,
            CustomerServiceFragment.class, AboutFragment.class, ShopInfoActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_layout);
        setTitleName("我的");
        LinearLayout rows = findViewById(R.id.launcher_rows);
        for (int i = 0; i < NAMES.length; i++) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.launcher_row, rows, false);
            row.setText(NAMES[i]);
            // The tag holds the row's index, which onClick reads back to pick the screen.
            row.setTag(i);
            row.setOnClickListener(this);
            rows.addView(row);
        }
    }

    @Override
    public void onClick(View v) {
        Class screen = SCREENS[(int) v.getTag()];
        // isAssignableFrom tells fragments apart from activities: ExtractCashFragment goes through
        // the host activity, while SettingMainActivity starts as it is.
        startActivity(Fragment.class.isAssignableFrom(screen)
                ? FragmentHostActivity.intent(this, screen) : new Intent(this, screen));
    }
}
