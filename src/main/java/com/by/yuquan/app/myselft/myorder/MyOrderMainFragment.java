package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyOrderMainFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;

    @BindView(R.id.myorder_top_tablayout)
    public SlidingTabLayout myorder_top_tablayout;

    @BindView(R.id.myorder_top_viewpager)
    public ViewPager myorder_top_viewpager;

    @BindView(R.id.selectDate_layout)
    public LinearLayout selectDate_layout;

    @BindView(R.id.selectDate)
    public CalendarView selectDate;

    @OnClick(R.id.sousou_layout)
    public void onSeachOrderClick() {
    }

    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }
}
