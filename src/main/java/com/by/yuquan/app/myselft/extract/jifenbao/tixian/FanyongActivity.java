/*
 * Lists rebate records a page at a time, driven by the footer of the wrapped adapter: onLoadMore
 * raises page and asks the service for it, and the answer comes back as a Handler message, so the
 * list and the footer only change in handleMessage on the main thread. Message 0 carries the
 * page's rows and message 1 a failure. The page counter is shared by the listener, the request and
 * the handler: it is raised before a request and lowered again on failure, so a retry asks for the
 * same page. An empty first page swaps the list for the empty-state layout.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/** The operator's rebate records, a page at a time, in the withdrawal details' list and empty state. */
public class FanyongActivity extends BaseActivity {
    /**
     * Rows shared with TiXianDetaileAdapter, which gets this same list object in onCreate; only
     * the handler adds to it, and only with non-empty pages.
     */
    private final ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    private TiXianDetaileAdapter adapter;
    /**
     * Handed over by the wrapper on each onLoadMore, before initData runs, so it is set by the
     * time any answer reaches the handler.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private RecyclerView listView;
    private Handler handler;
    /**
     * Last page asked for; it starts at 0 so that the first onLoadMore asks for page 1.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        setTitleName("运营商返佣");
        ((ImageView) findViewById(R.id.nomessage_logo)).setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // The default empty-state text is replaced only when the application-wide NODATA_TEXT
        // holds something and is not the literal "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            ((TextView) findViewById(R.id.nomessage_txt)).setText(AppApplication.NODATA_TEXT);
        }
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    // A failed page: asked for again when the load-failed row is tapped.
                    page--;
                    loadMoreEnabled.setLoadFailed(true);
                    // Redraws only the row at index list.size(), the one just after the last
                    // record.
                    adapter.notifyItemChanged(list.size());
                    return false;
                }
                ArrayList<HashMap<String, String>> pageList = (ArrayList<HashMap<String, String>>) msg.obj;
                // Example: the first onLoadMore makes page 1 and the server answers with no rows,
                // so the empty-state layout takes the list's place; an empty answer for page 2 or
                // later goes to the no-more branch instead.
                if (pageList.isEmpty() && page == 1) {
                    findViewById(R.id.nomessage_layout).setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else if (pageList.isEmpty()) {
                    // No more pages: the footer turns into the no-more view.
                    loadMoreEnabled.setLoadMoreEnabled(false);
                    adapter.notifyItemChanged(list.size());
                } else {
                    list.addAll(pageList);
                    // The whole set is redrawn because the new rows are appended and the footer
                    // moves down behind them.
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });
        listView = findViewById(R.id.listView);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        adapter = new TiXianDetaileAdapter(this, list);
        LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        loadMoreEnabled = enabled;
                        // Pre-increment: the field is raised first, so 0 becomes 1 on the first
                        // call and the same value goes to the request.
                        initData(++page);
                    }
                }).into(listView);
    }

    /**
     * Success posts message 0 with the answer's "data" entry, failure posts message 1; the
     * listener is wrapped in OnLoadLifefulListener together with this activity.
     */
    private void initData(int page) {
        MySelfService.getInstance(this).fanyongList(page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // Posting instead of touching views here keeps every list change inside
                // handleMessage.
                handler.sendMessage(handler.obtainMessage(0, hashMap.get("data")));
            }

            @Override
            public void fail(HashMap hashMap) {
                handler.sendEmptyMessage(1);
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
