package com.by.yuquan.app.myselft.profit.v3;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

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

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
    }
}
