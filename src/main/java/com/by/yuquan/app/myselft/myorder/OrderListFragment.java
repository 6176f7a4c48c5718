/*
 * Shows a paged order list for one owner and status, with the footer of a LoadMoreWrapper driving
 * the loads. initData only resets the filter and the page counter and redraws; the footer then
 * calls onLoadMore, which runs loadPage for the next page. Each request carries in arg1 the value
 * loads had when it was sent, and the handler drops any answer whose stamp differs from the
 * current loads, so rows asked for under an older filter never mix into the new list. An answer
 * for page 1 clears the list and chooses between list and empty state; an empty page switches
 * further loading off.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Orders of one owner (1 own, 2 team) and status, page by page, filtered by order type and date.
 * A filter set before the view exists is kept and loaded when the view opens.
 */
public class OrderListFragment extends BaseFragment {
    private int owner = 1;
    private String status = "all";
    private String time = "";
    private int order_type;
    /**
     * Last page asked for; initData sets it to one below the wanted page so that the next loadPage
     * lands on it.
     */
    private int page;
    /** Counts the filter changes; an answer asked for under an older filter is dropped. */
    private int loads;

    private RecyclerView listView;
    private View nomessage_layout;
    private ArrayList<HashMap> list = new ArrayList<>();
    private OrderAdapter adapter;
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private Handler handler;

    {
        // Runs for either constructor; when ORDER_TYPE_INTO is null or not a number, parseInt
        // throws and order_type keeps 0.
        try {
            order_type = Integer.parseInt(MyOrderMainActivity.ORDER_TYPE_INTO);
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Used when the framework recreates the fragment; it keeps owner 1 and status "all".
     */
    public OrderListFragment() {
    }

    /**
     * Owner and status live only in fields, so a fragment rebuilt through the empty constructor
     * falls back to the defaults.
     */
    @SuppressLint("ValidFragment")
    public OrderListFragment(int owner, String status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.orderlistfragment_layout, null);
        listView = mView.findViewById(R.id.listView);
        nomessage_layout = mView.findViewById(R.id.nomessage_layout);
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            ((TextView) mView.findViewById(R.id.nomessage_txt)).setText(AppApplication.NODATA_TEXT);
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Stale answer, e.g. loads was 2 when it was asked and a date pick has since made
                // it 3.
                if (msg.arg1 != loads) {
                    return false;
                }
                if (msg.what == 1) {
                    // A failed page: asked for again when the load-failed row is tapped.
                    page--;
                    loadMoreEnabled.setLoadFailed(true);
                    // The footer row redraws as the load-failed view.
                    adapter.notifyDataSetChanged();
                    return false;
                }
                ArrayList<HashMap> pageList = (ArrayList<HashMap>) msg.obj;
                // The first answer of a filter: the old rows go, and an empty answer shows the
                // empty state instead of the list.
                if (page == 1) {
                    list.clear();
                    nomessage_layout.setVisibility(pageList.size() == 0 ? View.VISIBLE : View.GONE);
                    listView.setVisibility(pageList.size() == 0 ? View.GONE : View.VISIBLE);
                }
                // Any empty page, the first included, switches loading off, and the footer shows
                // the no-more view.
                if (pageList.size() == 0) {
                    loadMoreEnabled.setLoadMoreEnabled(false);
                }
                list.addAll(pageList);
                adapter.notifyDataSetChanged();
                return false;
            }
        });
        adapter = new OrderAdapter();
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        loadMoreEnabled = enabled;
                        // page + 1 rather than ++page: loadPage itself stores the new value.
                        loadPage(page + 1);
                    }
                }).into(listView);
        // Applies the stored time and order_type, including ones set by searchFromTime before the
        // view existed.
        initData(1, time, order_type, true);
    }

    public void searchFromTime(String time) {
        // Keeps the current order_type and starts again at page 1.
        initData(1, time, order_type, true);
    }

    /** Sets the filter and reloads from page; the footer row asks for the page once it is shown. */
    public void initData(int page, String time, int order_type, boolean refresh) {
        // Stored one below: initData(1, ...) sets 0, and the footer's onLoadMore then asks for
        // page 1.
        this.page = page - 1;
        this.time = time;
        this.order_type = order_type;
        // Raised even before the view exists, so a request still in flight is dropped when it
        // answers.
        loads++;
        // Before onViewCreated there is no adapter and no view, so only the filter is kept.
        if (adapter == null) {
            return;
        }
        if (refresh) {
            list.clear();
        }
        nomessage_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // Switches loading back on after an earlier empty page turned it off; the field stays null
        // until the first onLoadMore.
        if (loadMoreEnabled != null) {
            loadMoreEnabled.setLoadMoreEnabled(true);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadPage(int page) {
        this.page = page;
        // Captured now, so the answer is matched against the filter it was asked under.
        final int load = loads;
        MySelfService.getInstance(getContext()).getOrderList(owner, status, order_type, time, page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // obtainMessage(what, arg1, arg2, obj): what 0 is success and arg1 the stamp.
                handler.sendMessage(handler.obtainMessage(0, load, 0, hashMap.get("data")));
            }

            @Override
            public void fail(HashMap hashMap) {
                handler.sendMessage(handler.obtainMessage(1, load, 0));
            }
        }, this));
    }

    /**
     * One-layout adapter over the fragment's list; the wrapper adds the footer row around it.
     */
    private class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.orderlist_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HashMap item = list.get(position);
            setText(holder, R.id.order_title, item.get("title"));
            setText(holder, R.id.order_time, item.get("time"));
            // Both amounts share one line after their labels.
            setText(holder, R.id.order_money, "付款 ¥" + item.get("price") + "  佣金 ¥" + item.get("commission"));
            setText(holder, R.id.order_status, item.get("status_name"));
            setText(holder, R.id.order_platform, item.get("platform"));
        }

        /**
         * String.valueOf turns a missing field into the word "null" instead of failing.
         */
        private void setText(RecyclerView.ViewHolder holder, int id, Object text) {
            ((TextView) holder.itemView.findViewById(id)).setText(String.valueOf(text));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
