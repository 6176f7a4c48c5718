/*
 * Shows a paged list of the user's withdrawal records, with a header link to a commission screen
 * whose label is shown only for users whose stored level marks them as an operator. Paging is
 * driven by the load-more wrapper: its callback bumps page and calls initData, which asks
 * MySelfService for that page. The service callbacks post messages to a Handler, and the handler
 * updates the shared list, the adapter and the empty or footer views. page, list and
 * loadMoreEnabled are the state these three share.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class ExtractcashDetailed_tx_Activity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.listView)
    public RecyclerView listView;

    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    /**
     * Rows shown by the adapter. Only the handler changes this list.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    private TiXianDetaileAdapter adapter;
    /**
     * Starts at 0, so the first load-more callback asks for page 1, which is the page the handler
     * treats as a fresh start.
     */
    private int page = 0;

    private Handler handler;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        unbinder = ButterKnife.bind(this);
        // Any exception from building the handler is swallowed. initHandler runs before initView
        // so that the handler exists by the time the list can trigger a request.
        try {
            initHandler();
        } catch (Exception e) {
        }
        initView();
    }

    private void initView() {
        initErrorView();
        setTitleName("提现明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        // USERINFO is read as a JSON string. A missing or unparsable value ends in the catch
        // below, which hides the label.
        String user_info = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            HashMap user_hashMap = new Gson().fromJson(user_info, HashMap.class);
            String lv = String.valueOf(user_hashMap.get("lv"));
            // Only a level string containing this marker shows the label. String.valueOf turns an
            // absent lv into "null", which does not match.
            if (lv.contains("运营商")) {
                right_text.setVisibility(View.VISIBLE);
                right_text.setText("运营商返佣");
            } else {
                right_text.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            right_text.setVisibility(View.GONE);
        }
        // The layout stays visible even when its text is hidden, so its click target remains.
        right_text_layout.setVisibility(View.VISIBLE);
        initListView();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // The shared no-data text replaces the layout default only when it is something other than
        // an empty string or the literal "null".
        if(!TextUtils.isEmpty(AppApplication.NODATA_TEXT)&&!"null".equals(AppApplication.NODATA_TEXT)){
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // A what of 0 carries the response's data array re-encoded as JSON. The handler
                // runs on the main thread, so views can be touched here. A what of 1 is a failed
                // page: it is asked for again when the load-failed row is tapped.
                if (msg.what == 1) {
                    // Stepping page back means the retry's onLoadMore increments it to the same
                    // number. For example, a failure on page 3 leaves 2, and the next request is
                    // page 3 again.
                    page = page - 1;
                    loadMoreEnabled.setLoadFailed(true);
                    // Position list.size() is the footer row just after the last item, so only
                    // that row is redrawn as the failure view.
                    adapter.notifyItemChanged(list.size());
                }
                if (msg.what == 0) {
                    ArrayList<HashMap<String, String>> pageList = new Gson().fromJson((String) msg.obj, new TypeToken<ArrayList<HashMap<String, String>>>() {
                    }.getType());
                    // the first page replaces the existing rows
                    if (page == 1) {
                        list.clear();
                        if (pageList.size() == 0) {
                            nomessage_layout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            // On an empty first page the load-more state is left as it is, and
                            // only the empty view is shown.
                            return false;
                        }	else {
                            nomessage_layout.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }
                    }
                    // An empty later page marks the end of the records: further loads are switched
                    // off and the footer becomes the no-more row.
                    if (pageList.size() == 0 && page != 1) {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                        loadMoreAdapter.setShowNoMoreEnabled(true);
                        adapter.notifyItemChanged(list.size());
                        return false;
                    }
                    // Rows are appended and announced as a range starting at the old size. With 10
                    // rows and a page of 10, positions 10 to 19 are inserted.
                    int size=list.size();
                     list.addAll(pageList);
                    adapter.notifyItemRangeInserted(size,pageList.size());
                }
                return false;
            }

        });
    }

    /**
     * The page is stored so the handler can tell the first page from later ones. fail() leaves
     * the list unchanged and has the handler show the load-failed row.
     */
    private void initData(int page) {
        Log.i("=page==", page + "");
        this.page = page;
        MySelfService.getInstance(ExtractcashDetailed_tx_Activity.this).withdrawList_userMoney(page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = new Gson().toJson(hashMap.get("data"));
                handler.sendMessage(msg);
            }

            @Override
            public void fail(HashMap hashMap) {
                // Every failure is reduced to message 1, and the failure response's content is not
                // used.
                handler.sendEmptyMessage(1);
            }
        }, this));


    }

    private void initListView() {
        adapter = new TiXianDetaileAdapter(this, list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        listView.setAdapter(adapter);
        // into(listView) attaches the wrapper, which supplies the footer, no-more and load-failed
        // rows configured here around the adapter's items.
        loadMoreAdapter = LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(final LoadMoreAdapter.Enabled enabled) {
                        // The footer's loading image comes from the app's configured loading bytes
                        // when they are present, and from the bundled loading drawable otherwise.
                        GifImageView more_img = loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                        byte[] data = ImageUtils.getLoading_img(ExtractcashDetailed_tx_Activity.this);
                        if (data != null)
                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(data).into(more_img);
                        else
                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(R.drawable.loading_dialog).into(more_img);
                        if (more_img != null)
                            more_img.startAnimation();
                        // Stored so that the handler can later mark a failure or turn loading off.
                        // It is set before initData runs, so it is already set when a response
                        // arrives.
                        ExtractcashDetailed_tx_Activity.this.loadMoreEnabled = enabled;
                        page = page + 1;
                        initData(page);
                    }
                }).into(listView);
    }

    private LoadMoreAdapter loadMoreAdapter;
    private LoadMoreAdapter.Enabled loadMoreEnabled;

    /**
     * Left empty; clicks are handled through the bound listeners instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Opens FanyongActivity when the header layout is tapped.
     */
    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(this,FanyongActivity.class));
    }
}
