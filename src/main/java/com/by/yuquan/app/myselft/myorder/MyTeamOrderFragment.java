/*
 * Shows team orders in four status tabs and lets the user filter all tabs by shop type through a
 * drop-down list. After the activity is created, initViewPager builds one OrderListFragment per
 * status and links the tabs to the pager. Page changes update currentPage, which the filter reads.
 * Picking a type in the drop-down stores it in this fragment and in a static field of
 * MyOrderMainActivity, then reloads every tab with that type from page one.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTeamOrderFragment extends BaseFragment {

    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;
    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;

    private PopupWindow popupWindow;

    /**
     * The fragment at index i matches the title at index i in list_Title and the pager page at
     * position i.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound pager and tab layout are already set.
        initViewPager();
    }

    private void initViewPager() {
        fragmentList = new ArrayList();
        list_Title = new ArrayList();

        // Each list gets the same first argument, 2, and a status string; the titles below follow
        // this order.
        fragmentList.add(0, new OrderListFragment(2, "all"));
        fragmentList.add(1, new OrderListFragment(2, "1"));
        fragmentList.add(2, new OrderListFragment(2, "0"));
        fragmentList.add(3, new OrderListFragment(2, "2"));

        list_Title.add(0, "全部");
        list_Title.add(1, "已结算");
        list_Title.add(2, "已付款");
        list_Title.add(3, "已失效");

        myteamorder_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);
        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPage starts at 0 and changes only here. searchFromTime reads
                // getCurrentItem() instead.
                currentPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void searchFromTime(String time) {//根据下单时间查询订单
        // Only the visible tab is searched. If the cast fails or the page is missing, the
        // exception is swallowed and nothing happens.
        try {
            ((OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem())).searchFromTime(time);
        } catch (Exception ex) {

        }
    }

    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClick(View view) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        showShoppingType();
    }

    private OrderTypeAdapter adapter;
    private View shopTypeView;

    /**
     * Returns the shared static list from MyOrderMainActivity when it has entries, or else builds
     * three defaults with ids 1, 2 and 3. The shared list is returned without a copy, so the
     * ischecked marks set later are written into it.
     */
    private ArrayList<HashMap> getOrderTypesData() {

        if (MyOrderMainActivity.ORDER_TYPES != null && MyOrderMainActivity.ORDER_TYPES.size() > 0) {
            return MyOrderMainActivity.ORDER_TYPES;
        } else {
            ArrayList<HashMap> types = new ArrayList<>();
            HashMap tmall = new HashMap();
            tmall.put("id", 1);
            tmall.put("name", "天猫");

            HashMap jd = new HashMap();
            jd.put("id", 2);
            jd.put("name", "京东");

            HashMap pdd = new HashMap();
            pdd.put("id", 3);
            pdd.put("name", "拼多多");

            types.add(tmall);
            types.add(jd);
            types.add(pdd);

            return types;
        }
    }

    /**
     * The current shop type filter. It starts at 1 and changes only when an item in the drop-down
     * is picked.
     */
    public int order_type = 1;
    private int currentPage = 0;

    private void showShoppingType() {
        OrderListFragment bindReLoadingFragment = (OrderListFragment) fragmentList.get(currentPage);
        // The drop-down content and its adapter are built on the first open and reused afterward,
        // so the list of types is read only once per fragment.
        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            LinearLayout order_layout = shopTypeView.findViewById(R.id.order_layout);

            RecyclerView oredtype_listview = shopTypeView.findViewById(R.id.oredtype_listview);
            oredtype_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));

            ArrayList<HashMap> types = getOrderTypesData();
            adapter = new OrderTypeAdapter(getContext(), types);
            oredtype_listview.setAdapter(adapter);

            // Fixed size in dp: 120 wide and 60 per type. The three default types give 120 by 180
            // dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ScreenTools.instance(getContext()).dip2px(120),
                    ScreenTools.instance(getContext()).dip2px(types.size() * 60));//布局指定大小
            order_layout.setLayoutParams(layoutParams);
            adapter.setOnOrderTypeItemClickListener(new OrderTypeAdapter.OnOrderTypeItemClickListener() {
                @Override
                public void onItemsClick(int position, int order_type, TextView order_tv) {
                    // Single choice: the tapped entry gets ischecked 1 and every other entry gets
                    // 0.
                    for (int i = 0; i < types.size(); i++) {

                        if (i == position) {//当前点击的position
                            types.get(i).put("ischecked", 1);

                        } else {
                            types.get(i).put("ischecked", 0);

                        }
                    }
                    order_tv.setTextColor(ColorUtil.formatColor("#FFFF5847"));

                    // Dismisses the window from the latest open, since the field is replaced each
                    // time the drop-down opens.
                    popupWindow.dismiss();
                    MyTeamOrderFragment.this.order_type = order_type;
                    MyOrderMainActivity.ORDER_TYPE_INTO = String.valueOf(order_type);

                    // Every tab reloads, not only the visible one, with page 1, empty text and the
                    // new type.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        ((OrderListFragment) fragmentList.get(i)).initData(1, "", MyTeamOrderFragment.this.order_type, true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // Measured with unspecified size, so the window takes the size set by the layout params
        // above.
        shopTypeView.measure(0, 0);
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        // Focusable together with outside touchable lets a tap outside the window close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(shaixuan_layout);
    }

}
