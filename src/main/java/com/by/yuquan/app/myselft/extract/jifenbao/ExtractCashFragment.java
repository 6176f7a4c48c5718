package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;

public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;

    @BindView(R.id.ketixian)
    public TextView ketixian;

    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;

    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;

    @BindView(R.id.zhifuName)
    public TextView zhifuName;

    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;

    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;

    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;

    @BindView(R.id.zhanghao)
    public TextView zhanghao;

    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;

    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;

    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;

    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
    }

    @OnClick(R.id.submit)
    public void submit() {
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }
}
