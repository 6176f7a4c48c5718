/*
 * Builds a two-page pager with tabs: page 0 is an OrderListFragment for owner 1 and status "all",
 * page 1 a MyTeamOrderFragment. Views are bound by ButterKnife in onCreateView, and the pages and
 * the calendar listener are set up in onViewCreated. The time-search button only reveals the
 * calendar; picking a day hides it again and passes the date as year-month-day to whichever page
 * is current. The search button opens the H5 searchOrder page in a web view.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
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
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

import java.util.ArrayList;
import java.util.Arrays;

/** Two tabs, the user's own orders and the team's; a date picked in the calendar searches the current tab. */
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

    /**
     * Kept so that the calendar listener reaches the same instances the pager shows.
     */
    private OrderListFragment myOrderFragment;
    private MyTeamOrderFragment teamOrderFragment;

    @OnClick(R.id.sousou_layout)
    public void onSearchOrderClick() {
        Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
        // The path is appended to the H5 base address held by Url.
        intent.putExtra("url", Url.getInstance().BASE_HTML_URL + "/searchOrder");
        startActivity(intent);
    }

    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
        selectDate_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        mView = inflater.inflate(R.layout.myordermainfragment_layout, null);
        // The binding is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("我的订单");
        myOrderFragment = new OrderListFragment(1, "all");
        teamOrderFragment = new MyTeamOrderFragment();
        ArrayList<BaseFragment> fragmentList = new ArrayList<>(Arrays.asList(myOrderFragment, teamOrderFragment));
        // Titles line up by index with fragmentList: title 0 for the own orders, title 1 for the
        // team orders.
        ArrayList<String> list_Title = new ArrayList<>(Arrays.asList("我的订单", "团队订单"));
        myorder_top_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myorder_top_tablayout.setViewPager(myorder_top_viewpager);
        selectDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                selectDate_layout.setVisibility(View.GONE);
                // CalendarView counts months from 0, so month 0 and day 7 give "-01-07" after the
                // four-digit year.
                String time = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                // Item 0 is the own-orders page; any other index goes to the team page.
                if (myorder_top_viewpager.getCurrentItem() == 0) {
                    myOrderFragment.searchFromTime(time);
                } else {
                    teamOrderFragment.searchFromTime(time);
                }
            }
        });
    }
}
