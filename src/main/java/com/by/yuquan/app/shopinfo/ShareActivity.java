/*
 * Asks MySelfService for the share data. Its listener runs on a worker thread, so the answer is
 * moved to the main thread through a Handler built in onCreate, and what 0 reaches show. show
 * fills the views, reloads the image list and chooses the first image. The image check boxes edit
 * chosen, and subclasses react through onChosenChanged and through the show flags that shareText
 * reads. A share click copies the text and then either sends the text alone, or downloads the
 * chosen images on a new thread and returns the files to the Handler as what 2, with the clicked
 * view id in arg1.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * The goods share screen, started with the goods id in extra "id": shows the goods' share data,
 * lets images be chosen, and copies, saves or hands the share text and images to other apps. The
 * later versions add views; the views their binding leaves out stay null here.
 */
public class ShareActivity extends BaseActivity {
    private static final String WX = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";

    @BindView(R.id.listView)
    public RecyclerView listView;

    @BindView(R.id.fuzhi)
    public TextView fuzhi;

    @BindView(R.id.from_logo)
    public ImageView from_logo;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;

    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;

    @BindView(R.id.yang_icon_text)
    public TextView yang_icon_text;

    @BindView(R.id.home_tuijian_jiage)
    public TextView home_tuijian_jiage;

    @BindView(R.id.tishi)
    public TextView tishi;

    protected String id;
    /**
     * Holds the data map of the last answer. value reads from it, so it starts empty rather than
     * null.
     */
    protected HashMap data = new HashMap();
    protected ArrayList<String> images = new ArrayList<>();
    /** Positions of the chosen images. */
    protected TreeSet<Integer> chosen = new TreeSet<>();
    /** Which optional lines the share text holds: earning, download link, password, recommendation. */
    protected boolean[] show = {false, false, true, false};
    /**
     * Created in onCreate on the main thread, so its callback runs there even for messages sent
     * from worker threads.
     */
    private Handler handler;

    /**
     * Subclasses override this to inflate their own layout before binding.
     */
    protected int layoutId() {
        return R.layout.shareactivity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        // Binding comes after setContentView so the ids can be found; the unbinder goes to the
        // field inherited from BaseActivity.
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        id = getIntent().getStringExtra("id");
        LinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView.setLayoutManager(manager);
        listView.setAdapter(new ImageAdapter());
        // what 0: the share data; 1: a message to toast; 2: the images saved for the action arg1
        handler = new Handler(msg -> {
            if (msg.what == 0) {
                show((HashMap) msg.obj);
            } else if (msg.what == 1) {
                ToastUtils.showCenter(this, String.valueOf(msg.obj));
            } else if (msg.arg1 == R.id.bc_layout || msg.arg1 == R.id.down_copy_wenan_layout) {
                ArrayList<File> saved = (ArrayList<File>) msg.obj;
                ToastUtils.showCenter(this, "已保存" + saved.size() + "张图片到" + saved.get(0).getParent());
            } else {
                send(msg.arg1, (ArrayList<File>) msg.obj);
            }
            return true;
        });
        // Loading starts last, after the handler exists, because the answer is delivered through
        // it.
        loadShareInfo(this, id, handler);
    }

    /** Loads the goods' share data; it comes to the handler as what 0, a refusal's msg as what 1. */
    static void loadShareInfo(BaseActivity screen, String id, final Handler handler) {
        MySelfService.getInstance(screen).getShareInfo(id, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                handler.obtainMessage(0, hashMap.get("data")).sendToTarget();
            }

            @Override
            public void fail(HashMap hashMap) {
                handler.obtainMessage(1, hashMap.get("msg")).sendToTarget();
            }
        }, screen));
    }

    protected void show(HashMap map) {
        data = map;
        title.setText(value("title"));
        tv_before_price.setText("原价：¥" + value("price"));
        tv_after_price.setText("券后价：¥" + value("final_price"));
        tishi.setText(value("tkl"));
        if (home_tuijian_jiage != null) home_tuijian_jiage.setText(value("final_price"));
        if (from_logo != null) {
            String type = value("type");
            from_logo.setImageResource("12".equals(type) ? R.mipmap.tianmao_icon : "21".equals(type) ? R.mipmap.jidong_icon
                    : "31".equals(type) ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon);
        }
        images.clear();
        // images may be absent; then the list shows empty and nothing is chosen.
        if (map.get("images") != null) images.addAll((ArrayList<String>) map.get("images"));
        chosen.clear();
        if (!images.isEmpty()) chosen.add(0);
        listView.getAdapter().notifyDataSetChanged();
        // Called after the list refresh so subclass counters match what the boxes show.
        onChosenChanged();
    }

    protected String value(String key) {
        Object value = data.get(key);
        // A missing or null key reads as an empty string; numbers print as toJava converted them,
        // e.g. Long 10 as 10 and Double 9.9 as 9.9.
        return value == null ? "" : String.valueOf(value);
    }

    /** The title and prices, then the optional lines that are shown. */
    protected String shareText() {
        // With the default flags only the password line is added. For example, title A, price 10,
        // final price 8 and tkl X give four lines: A, 原价：¥10, 券后价：¥8, 领券下单：X.
        String[] lines = {"分享赚：¥" + value("earning"), "下载链接：" + value("download_url"), "领券下单：" + value("tkl"), value("recommend")};
        StringBuilder text = new StringBuilder(value("title") + "\n原价：¥" + value("price") + "\n券后价：¥" + value("final_price"));
        for (int i = 0; i < lines.length; i++) {
            if (show[i]) text.append('\n').append(lines[i]);
        }
        return text.toString();
    }

    protected void copy(String text) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", text));
        ToastUtils.showCenter(this, "复制成功");
    }

    protected void chooseAll(boolean all) {
        chosen.clear();
        for (int i = 0; all && i < images.size(); i++) chosen.add(i);
        listView.getAdapter().notifyDataSetChanged();
        onChosenChanged();
    }

    /**
     * A hook for subclasses, called after each change the activity makes to chosen and after each
     * box click.
     */
    protected void onChosenChanged() {
    }

    @OnClick(R.id.fuzhi)
    public void onFuzhiClick() {
        copy(shareText());
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout})
    public void shareLayoutClick(View view) {
        final int viewId = view.getId();
        // These ids ask the server to send the goods in mode 1, 2 or 3 instead of sharing locally;
        // success and failure both only toast the server's msg.
        if (viewId == R.id.auto_send_paidui_layout || viewId == R.id.auto_send_chadui_layout || viewId == R.id.auto_send_pyq_layout) {
            int mode = viewId == R.id.auto_send_paidui_layout ? 1 : viewId == R.id.auto_send_chadui_layout ? 2 : 3;
            MySelfService.getInstance(this).autoSend(id, mode, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap hashMap) {
                    handler.obtainMessage(1, hashMap.get("msg")).sendToTarget();
                }

                @Override
                public void fail(HashMap hashMap) {
                    handler.obtainMessage(1, hashMap.get("msg")).sendToTarget();
                }
            }, this));
            return;
        }
        boolean toQQ = viewId == R.id.qq_layout || viewId == R.id.qqkongjian_layout;
        // Saving and the copy-and-download action need no other app. The two QQ buttons need QQ
        // installed, and every other button needs WeChat.
        if (viewId != R.id.bc_layout && viewId != R.id.down_copy_wenan_layout && !installed(toQQ ? QQ : WX)) {
            ToastUtils.showCenter(this, toQQ ? "未安装QQ" : "未安装微信");
            return;
        }
        // The text goes to the clipboard before the images are ready, so it can be pasted in the
        // target app; saving alone leaves the clipboard untouched.
        if (viewId != R.id.bc_layout) copy(shareText());
        if (chosen.isEmpty()) {
            // the text alone can still be shared
            if (viewId == R.id.bc_layout || viewId == R.id.down_copy_wenan_layout) ToastUtils.showCenter(this, "请选择图片");
            else send(viewId, new ArrayList<File>());
            return;
        }
        final ArrayList<String> urls = new ArrayList<>();
        // TreeSet iterates in ascending order, so images are fetched in list order, not in the
        // order they were ticked.
        for (int i : chosen) urls.add(images.get(i));
        // Glide's submit().get() blocks, so the downloads run off the main thread; viewId is a
        // final local so this lambda can use it.
        new Thread(() -> {
            ArrayList<File> saved = new ArrayList<>();
            try {
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                for (String url : urls) {
                    Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(url).submit().get();
                    // The timestamp plus the running index keeps file names distinct within one
                    // batch.
                    File file = new File(dir, "share_" + System.currentTimeMillis() + "_" + saved.size() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    saved.add(file);
                }
                handler.obtainMessage(2, viewId, 0, saved).sendToTarget();
            } catch (Exception e) {
                // One failed image abandons the whole batch, and files already written stay on
                // disk.
                handler.obtainMessage(1, "图片保存失败").sendToTarget();
            }
        }).start();
    }

    private boolean installed(String pkg) {
        try {
            getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the share text and the saved images to WeChat (friends or Moments) or QQ (friends or Qzone). */
    private void send(int viewId, ArrayList<File> files) {
        ArrayList<Uri> saved = new ArrayList<>();
        // Files become content URIs through the app's FileProvider, whose authority is the package
        // name plus .fileprovider.
        for (File file : files) saved.add(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
        // Two or more images need ACTION_SEND_MULTIPLE with a URI list; one image or none uses
        // ACTION_SEND.
        Intent intent = new Intent(saved.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        intent.setPackage(viewId == R.id.qq_layout || viewId == R.id.qqkongjian_layout ? QQ : WX);
        // The Moments button targets WeChat's timeline screen directly; the friends button only
        // limits the intent to the WeChat package.
        if (viewId == R.id.pyq_layout) intent.setClassName(WX, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setType(saved.isEmpty() ? "text/plain" : "image/*");
        // Lets the target app read the content URIs it receives.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_TEXT, shareText());
        if (saved.size() == 1) intent.putExtra(Intent.EXTRA_STREAM, saved.get(0));
        if (saved.size() > 1) intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, saved);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.share_image_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Each bind reloads the image into the recycled view and resets its box from chosen.
            Glide.with(ShareActivity.this).load(images.get(position)).into((ImageView) holder.itemView.findViewById(R.id.share_img));
            CheckBox box = holder.itemView.findViewById(R.id.share_img_box);
            box.setChecked(chosen.contains(position));
            box.setOnClickListener(b -> {
                // The position is read at click time, because the holder may have been rebound or
                // moved since this bind.
                if (((CheckBox) b).isChecked()) chosen.add(holder.getAdapterPosition());
                else chosen.remove(holder.getAdapterPosition());
                onChosenChanged();
            });
        }
    }
}
