/*
 * Shows the about screen: the installed version name, a row that opens a dialog with the app and
 * interface versions, three links that open AboutAgreementActivity with different type extras, and
 * an update row. onCreateView binds the views, fills them in initView, builds a Handler, then
 * starts an update check and passes that handler to it. The handler's callback writes one of two
 * fixed texts into isupdate_app_txt, chosen by message code. That label text is the only state the
 * update row reads: updateApp starts the interactive update only when the label shows the
 * new-version text.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.version)
    public TextView version;

    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;

    /**
     * Its text doubles as the update-state flag: handleMessage writes it and updateApp compares
     * against it.
     */
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;

    /**
     * Created in onCreateView, so it is bound to the main thread's Looper and its callback may
     * touch views.
     */
    private Handler handler;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.aboutfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // initView and initHandler do not depend on each other, but the handler must exist before
        // the update call below receives it.
        initView();
        try {
            initHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passes false here and true in updateApp; the handler given here is the one whose
        // callback sets the label for codes 0 and 201.
        UpdateAppUtil.getInstance(getContext()).updateApp(false, handler);
        return mView;
    }

    private void initHandler() throws Exception {
        handler = new Handler(
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {

                        try {
                            // Code 0 sets the new-version text that updateApp checks for, code 201
                            // sets the no-update text, and any other code leaves the label
                            // unchanged.
                            switch (msg.what) {
                                case 0:
                                    isupdate_app_txt.setText("发现新版本");
                                    break;
                                case 201:
                                    isupdate_app_txt.setText("暂无更新");
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                        }
                        // Returning false lets the Handler's own handleMessage run after this
                        // callback as well.
                        return false;
                    }
                });
    }


    private void initView() {
        setTitleName("关于我们");
        // Shows the version name from AppUtils.getVerName, the same value the dialog below
        // repeats.
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener(v -> {
            // Html.fromHtml turns the <br/> into a line break and toString drops the markup, so
            // the dialog text is two plain lines: the app version, then the interface version. The
            // close listener is empty and the title is set to an empty string.
            CommomDialog commomDialog = new CommomDialog(getContext(), R.style.dialog, Html.fromHtml("App版本："+ AppUtils.getVerName(getContext())+"<br/>接口版本："+ AppUtils.getAppVersion()).toString(), new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {

                }
            }).setTitle("");
            commomDialog.isShowCancel(View.GONE);
            commomDialog.show();
        });

    }

    @OnClick(R.id.userxieyi)
    public void userxieyi() {
        // Each of these handlers continues only when ClickUtils.isFastClick() returns true, on top
        // of the debounce the binding class adds.
        if (!ClickUtils.isFastClick()) return;
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        // The three agreement handlers differ only in this extra: userxieyi sends "2",
        // yinsizhengce "1", jiaoyixieyi "3".
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce() {
        if (!ClickUtils.isFastClick()) return;
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi() {
        if (!ClickUtils.isFastClick()) return;
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    @OnClick(R.id.updateApp)
    public void updateApp() {
        if (!ClickUtils.isFastClick()) return;
        // String.valueOf turns a null text into "null" rather than throwing. Until a code 0
        // message has set the new-version text, the label does not match and a tap does nothing.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))){
            // Passes true and no handler, so this call cannot change the label.
            UpdateAppUtil.getInstance(getContext()).updateApp(true, null);
        }
    }

}
