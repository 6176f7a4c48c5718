package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;

public class ExtractCash_tx_Fragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.ketixian)
    public TextView ketixian;

    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;

    @BindView(R.id.cash_number)
    public EditText cash_number;

    @BindView(R.id.zhifubao_num_txt)
    public TextView zhifubao_num_txt;

    @BindView(R.id.zhifubao_layout)
    public RelativeLayout zhifubao_layout;

    @BindView(R.id.weixin_layout)
    public RelativeLayout weixin_layout;

    @BindView(R.id.gobing_wx)
    public TextView gobing_wx;

    @BindView(R.id.gobing_zfb)
    public TextView gobing_zfb;

    @BindView(R.id.check_zfb)
    public CheckBox check_zfb;

    @BindView(R.id.check_wx)
    public CheckBox check_wx;

    @BindView(R.id.weixin_num_txt)
    public TextView weixin_num_txt;

    @BindView(R.id.tixian_name)
    public TextView tixian_name;

    @BindView(R.id.submit)
    public Button submit;

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
    }

    @OnClick(R.id.gobing_wx)
    public void gobing_wxClick() {
    }

    @OnClick(R.id.gobing_zfb)
    public void gobing_zfbClick() {
    }

    @OnClick(R.id.submit)
    public void tixian() {
    }

    @OnClick(R.id.show_guize_layout)
    public void showGuizeClick() {
    }

    @OnClick(R.id.tiquAll_layout)
    public void tiquAll_layout() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }
}
