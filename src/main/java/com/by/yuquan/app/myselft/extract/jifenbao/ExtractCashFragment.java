/*
 * Points withdrawal screen. initData asks MySelfService for the points withdrawal info, and its
 * callback posts it as message 0 to a main-thread handler that fills in the balances, labels,
 * rules and chosen account. Submitting checks the amount with ExtractCash_tx_Fragment.refusal and
 * sends it through ExtractCash_tx_Fragment.withdraw with kind "points". The answer comes back to
 * the same handler as what 1 or 2; on 1 the field is cleared and the info reloaded. The chosen
 * account lives in zhifuType, and showZhifu switches it.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/** Withdraws points (积分宝) to the chosen one of the bound Alipay and WeChat accounts. */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;

    @BindView(R.id.ketixian)
    public TextView ketixian;

    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;

    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;

    @BindView(R.id.zhifuName)
    public TextView zhifuName;

    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;

    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;

    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;

    @BindView(R.id.zhanghao)
    public TextView zhanghao;

    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;

    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;

    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;

    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;

    private Handler handler;
    /**
     * The latest info map from the server; it is null until the first answer, and while it is null
     * showZhifu returns false.
     */
    private HashMap info;
    /** "alipay", "wx" or "" while no account is bound. */
    private String zhifuType = "";

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getActivity(), ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        // Toggles between the two types, and from "" it tries Alipay first. If the other account
        // is not bound, the choice stays and a toast says so.
        if (!showZhifu("alipay".equals(zhifuType) ? "wx" : "alipay")) {
            ToastUtils.showCenter(getContext(), "没有其他已绑定的账户");
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Returns early when ClickUtils.isFastClick is false, ignoring the taps it rejects.
        if (!ClickUtils.isFastClick()) return;
        String money = tixian_edt.getText().toString().trim();
        // The limit is the displayed withdrawable amount. With no account bound, zhifuType is ""
        // and the refusal asks the user to choose a method.
        String refusal = ExtractCash_tx_Fragment.refusal(money, ketixian.getText(), zhifuType);
        if (refusal != null) {
            ToastUtils.showCenter(getContext(), refusal);
        } else {
            ExtractCash_tx_Fragment.withdraw(this, handler, "points", money, zhifuType);
        }
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies the whole withdrawable amount into the field.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        changedZhiFuType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        // The binder is kept so BaseFragment.onDestroyView can unbind it.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("积分宝提现");
        right_text.setText("提现明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // Created on the main thread in onViewCreated. initData must run after this, because its
        // callback posts here.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    info = (HashMap) msg.obj;
                    // Each value goes through String.valueOf, so a missing key shows the text
                    // null.
                    jifenbaoNum.setText(String.valueOf(info.get("points")));
                    ketixian.setText(String.valueOf(info.get("ketixian")));
                    tixianzhong.setText(String.valueOf(info.get("tixianzhong")));
                    jifenbaoNum_txt.setText(String.valueOf(info.get("points_label")));
                    ketixian_txt.setText(String.valueOf(info.get("ketixian_label")));
                    tixianzhong_txt.setText(String.valueOf(info.get("tixianzhong_label")));
                    tixian_guize.setText(String.valueOf(info.get("guize")));
                    tishi_guize.setText(String.valueOf(info.get("tishi")));
                    // The chosen account stays chosen while it is bound; else Alipay comes first.
                    if (!showZhifu(zhifuType) && !showZhifu("alipay")) showZhifu("wx");
                } else {
                    // Message 1 (done) or 2 (refused) carries the server's msg, shown as a toast.
                    ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
                    if (msg.what == 1) {
                        // Only a completed withdrawal clears the amount and reloads the balances.
                        tixian_edt.setText("");
                        initData();
                    }
                }
                return false;
            }
        });
        initData();
    }

    /** Makes the account of that type the chosen one; false when it is not bound. */
    private boolean showZhifu(String type) {
        // An unknown type such as "", or an account whose value is empty or absent, returns false
        // and leaves the current choice as it was.
        String account = info == null ? null : (String) info.get(type);
        if (TextUtils.isEmpty(account)) return false;
        zhifuType = type;
        // Any type other than "wx" shows the Alipay icon and name.
        zhifubao_logo.setImageResource("wx".equals(type) ? R.mipmap.weixin_icon : R.mipmap.zhifubao_icon);
        zhifuName.setText("wx".equals(type) ? "微信" : "支付宝");
        zhanghao.setText(account);
        return true;
    }

    private void initData() {
        MySelfService.getInstance(getContext()).getWithdrawInfo("points", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // Failures are ignored, so the screen keeps its earlier values.
                handler.sendMessage(handler.obtainMessage(0, hashMap.get("data")));
            }

            @Override
            public void fail(HashMap hashMap) {
            }
        }, this));
    }
}
