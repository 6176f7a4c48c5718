/*
 * Shows the user's profit figures, fetched in onResume and delivered through a Handler to the main
 * thread. The answer map is kept in profit: its top-level keys fill the totals, and its
 * "platforms" entry holds one map per platform, keyed "tb", "jd" and "pdd", whose values fill the
 * period figures. Both fills depend on the TextView id names matching the server keys. Tapping a
 * platform tab changes platform and refills the period figures from the stored map without a new
 * request.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The profit figures from the server; the period figures are those of the chosen platform (tb, jd
 * or pdd).
 */
public class ProfitMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.credit3)
    public TextView credit3;

    @BindView(R.id.sum_price)
    public TextView sum_price;

    @BindView(R.id.withdraw)
    public TextView withdraw;

    @BindView(R.id.unliquidated)
    public TextView unliquidated;

    @BindView(R.id.tb_sum_price)
    public TextView tb_sum_price;

    @BindView(R.id.jd_sum_price)
    public TextView jd_sum_price;

    @BindView(R.id.pdd_sum_price)
    public TextView pdd_sum_price;

    @BindView(R.id.last_month_Settlement)
    public TextView last_month_Settlement;

    @BindView(R.id.thismonth_settlement)
    public TextView thismonth_settlement;

    @BindView(R.id.last_month_payment)
    public TextView last_month_payment;

    @BindView(R.id.today_payment)
    public TextView today_payment;

    @BindView(R.id.today_payment_share)
    public TextView today_payment_share;

    @BindView(R.id.yesterday_payment)
    public TextView yesterday_payment;

    @BindView(R.id.yesterday_share)
    public TextView yesterday_share;

    @BindView(R.id.tb_checked)
    public LinearLayout tb_checked;

    @BindView(R.id.jd_checked)
    public LinearLayout jd_checked;

    @BindView(R.id.pdd_checked)
    public LinearLayout pdd_checked;

    /**
     * The last answer's "data" map; null until the first load, which showPlatform checks.
     */
    private HashMap profit;
    /**
     * Key into profit's "platforms" map; "tb" until a tab is tapped.
     */
    private String platform = "tb";
    private Handler handler;

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        startActivity(new Intent(this, ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        startActivity(FragmentHostActivity.intent(this, ExtractCash_tx_Fragment.class));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Any other id, which here means tb_layout, maps to "tb".
        platform = view.getId() == R.id.jd_layout ? "jd" : view.getId() == R.id.pdd_layout ? "pdd" : "tb";
        // INVISIBLE rather than GONE keeps the tab row from shifting when the mark moves.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        showPlatform();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // remind1 explains the first text of the array, remind7 the seventh.
        int index = Integer.parseInt(getResources().getResourceEntryName(view.getId()).substring(6)) - 1;
        // "remind" has six letters, so substring(6) of "remind4" is "4", giving index 3, the
        // fourth text of profit_remind.
        String text = getResources().getStringArray(R.array.profit_remind)[index];
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, text, null).setTitle("说明");
        // Information only: the cancel button is hidden.
        dialog.isShowCancel(View.GONE);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // Each answer replaces profit and refills both groups of figures.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                profit = (HashMap) msg.obj;
                // The keys read are the id names passed here: credit3, sum_price, withdraw,
                // unliquidated and the three platform totals.
                fill(profit, credit3, sum_price, withdraw, unliquidated, tb_sum_price, jd_sum_price, pdd_sum_price);
                showPlatform();
                return false;
            }
        });
    }

    /** Loaded on every return, so that a withdrawal made meanwhile shows. */
    @Override
    protected void onResume() {
        super.onResume();
        MySelfService.getInstance(this).getProfit(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                handler.sendMessage(handler.obtainMessage(0, hashMap.get("data")));
            }

            // A failed load leaves the figures of the previous answer on screen.
            @Override
            public void fail(HashMap hashMap) {
            }
        }, this));
    }

    private void showPlatform() {
        if (profit == null) return;
        // Example: with platform "jd", the value under platforms, jd, last_month_Settlement goes
        // into the last_month_Settlement view, and likewise for the other six.
        fill((HashMap) ((HashMap) profit.get("platforms")).get(platform), last_month_Settlement, thismonth_settlement,
                last_month_payment, today_payment, today_payment_share, yesterday_payment, yesterday_share);
    }

    /** Each view shows the value whose key is the view's id name. */
    private void fill(HashMap map, TextView... views) {
        for (TextView view : views) {
            // getResourceEntryName gives the bare id name, e.g. "sum_price" for R.id.sum_price; a
            // key missing from the map shows as "null".
            view.setText(String.valueOf(map.get(getResources().getResourceEntryName(view.getId()))));
        }
    }

    @Override
    public void onClick(View v) {
    }
}
