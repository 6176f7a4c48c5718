/*
 * Shows the contact-service screen: a service-time line and a contact id loaded from
 * MySelfService, plus controls that copy that id to the clipboard and try to open another app's
 * launcher activity. onCreateView only inflates and binds. onViewCreated then sets up the Handler,
 * sets the title and requests the data. The success callback posts the response to the Handler,
 * which fills the two text views on the main thread. The rlPartA panel is hidden either by its
 * close icon or after the add button runs the copy-and-launch step.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {
    @BindView(R.id.service_time)
    public TextView service_time;

    @BindView(R.id.service_weixin)
    public TextView service_weixin;

    /**
     * Set by initHandler before initData runs; the load callback posts to it, so the order in
     * onViewCreated matters.
     */
    private Handler handler;

    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initHandler must come before initData, otherwise a success callback could find handler
        // still null.
        initHandler();
        initView();
        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }


    @OnClick(R.id.fuzhi)
    public void fuzhi() {
        if (!ClickUtils.isFastClick()) return;
        copyAndGoWx();
    }

    private void copyAndGoWx() {
        // 得到剪贴板管理器
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Copies whatever service_weixin shows at the moment: the loaded value, or its earlier
        // text if the data has not arrived yet.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", service_weixin.getText().toString()));
        // The copy happens before the launch attempt, so the text stays on the clipboard even when
        // the launch fails.
        try {
            Intent intent = new Intent();
            // Explicit launcher component of an external package; if that package is not
            // installed, startActivity throws ActivityNotFoundException and the catch shows a
            // toast instead.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the target in its own task rather than on this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showCenter(getContext(), "打开微信失败");
        }
    }

    private void initHandler() {
        handler = new Handler(
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {

                        // Only code 0 is handled; initData is the only sender in this file and
                        // posts with that code.
                        if (msg.what == 0) {
                            // The map is the "data" entry of the response, cast without a check; a
                            // missing key becomes the text "null" through String.valueOf.
                            HashMap data = (HashMap) msg.obj;
                            String openday = String.valueOf(data.get("openday"));
                            String opentime = String.valueOf(data.get("opentime"));
                            String wechat = String.valueOf(data.get("wechat"));
                            // For example, openday "Mon-Fri" and opentime "9:00-18:00" give the
                            // label "服务时间：Mon-Fri 9:00-18:00".
                            service_time.setText("服务时间：" + openday + " " + opentime);
                            service_weixin.setText(wechat);
                        }

                        // Returning false lets the Handler's own handleMessage also run.
                        return false;
                    }
                });
    }

    private void initData() {
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // Responses without a non-null "data" entry are dropped and the views stay
                // unchanged; fail is empty, so errors also leave the views as they were.
                if (data.get("data") != null) {
                    // Posting through handler queues the view updates on the main thread, whatever
                    // thread this callback runs on.
                    Message message = new Message();
                    message.what = 0;
                    message.obj = data.get("data");
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap data) {
            }
        }, this));
    }

    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // No fast-click check here; repeated taps just set GONE again.
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {

        if (!ClickUtils.isFastClick()) return;
        // rlPartA is hidden after the launch attempt whether or not it succeeded, since
        // copyAndGoWx catches its own failure.
        copyAndGoWx();
        rlPartA.setVisibility(View.GONE);

    }
}
