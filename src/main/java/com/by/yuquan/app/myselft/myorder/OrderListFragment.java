package com.by.yuquan.app.myselft.myorder;

import com.by.yuquan.app.base.BaseFragment;

public class OrderListFragment extends BaseFragment {
    public OrderListFragment(int owner, String status) {
    }

    public void searchFromTime(String time) {
    }

    public void initData(int page, String time, int order_type, boolean refresh) {
    }
}
