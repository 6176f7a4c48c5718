/*
 * Balance withdrawal screen whose static refusal and withdraw are shared with ExtractCashFragment.
 * initData fetches the money withdrawal info, and a main-thread handler fills in the withdrawable
 * amount, rules, real name and both accounts. Unbound accounts show a link to a binding page in
 * AutoWebViewActivity1. Two check boxes act as one choice, and submit validates with refusal
 * before withdraw sends the request, whose answer comes back to the handler as what 1 or 2.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/** Withdraws from the balance to the bound Alipay or WeChat account. */
public class ExtractCash_tx_Fragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.ketixian)
    public TextView ketixian;

    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;

    @BindView(R.id.cash_number)
    public EditText cash_number;

    @BindView(R.id.zhifubao_num_txt)
    public TextView zhifubao_num_txt;

    @BindView(R.id.zhifubao_layout)
    public RelativeLayout zhifubao_layout;

    @BindView(R.id.weixin_layout)
    public RelativeLayout weixin_layout;

    @BindView(R.id.gobing_wx)
    public TextView gobing_wx;

    @BindView(R.id.gobing_zfb)
    public TextView gobing_zfb;

    @BindView(R.id.check_zfb)
    public CheckBox check_zfb;

    @BindView(R.id.check_wx)
    public CheckBox check_wx;

    @BindView(R.id.weixin_num_txt)
    public TextView weixin_num_txt;

    @BindView(R.id.tixian_name)
    public TextView tixian_name;

    @BindView(R.id.submit)
    public Button submit;

    private Handler handler;

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getActivity(), ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.gobing_wx)
    public void gobing_wxClick() {
        // Opens the WeChat binding page under the H5 base URL, which AppApplication may have
        // replaced from saved settings.
        startActivity(new Intent(getActivity(), AutoWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/gobing_wx"));
    }

    @OnClick(R.id.gobing_zfb)
    public void gobing_zfbClick() {
        startActivity(new Intent(getActivity(), AutoWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/gobing_zfb"));
    }

    @OnClick(R.id.submit)
    public void tixian() {
        if (!ClickUtils.isFastClick()) return;
        String money = cash_number.getText().toString().trim();
        // The listeners keep at most one box checked. With neither checked the type is "", which
        // refusal rejects.
        String type = check_zfb.isChecked() ? "alipay" : check_wx.isChecked() ? "wx" : "";
        String refusal = refusal(money, ketixian.getText(), type);
        if (refusal != null) {
            ToastUtils.showCenter(getContext(), refusal);
        } else {
            withdraw(this, handler, "money", money, type);
        }
    }

    /** The toast for an amount or method that is not sent to the server, or null. */
    public static String refusal(String money, CharSequence ketixian, String type) {
        // Checks run in the order empty amount, too large, no method, and only the first failure
        // is returned. For example, money 50 against ketixian 30.5 compares 050 with 030.5 and is
        // refused as too large, while 12. reads as 012. and so as 12.
        if (TextUtils.isEmpty(money)) return "请输入提现金额";
        // "0" + text reads "" and "." as 0.
        if (Double.parseDouble("0" + money) > Double.parseDouble("0" + ketixian)) return "提现金额不能大于可提现金额";
        if (TextUtils.isEmpty(type)) return "请选择提现方式";
        // null means the request may be sent.
        return null;
    }

    /** Sends the withdrawal; the server's msg comes to the handler as what 1 (done) or 2 (refused). */
    public static void withdraw(BaseFragment fragment, final Handler handler, String kind, String money, String type) {
        // kind picks the balance to withdraw from: "money" here and "points" from
        // ExtractCashFragment. The fragment serves as the Lifeful for the callback.
        MySelfService.getInstance(fragment.getContext()).withdraw(kind, money, type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // Both outcomes carry the server's msg for the caller's handler to show.
                handler.sendMessage(handler.obtainMessage(1, hashMap.get("msg")));
            }

            @Override
            public void fail(HashMap hashMap) {
                handler.sendMessage(handler.obtainMessage(2, hashMap.get("msg")));
            }
        }, fragment));
    }

    @OnClick(R.id.show_guize_layout)
    public void showGuizeClick() {
        // Toggles the rules text between shown and gone.
        tixian_guize.setVisibility(tixian_guize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tiquAll_layout)
    public void tiquAll_layout() {
        // Fills in the whole withdrawable amount, which refusal accepts because it is equal, not
        // greater.
        cash_number.setText(ketixian.getText());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null parent: the root's XML layout params are not applied.
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("提现");
        right_text.setText("提现明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // The two listeners make the boxes exclusive. Checking one unchecks the other, and
        // unchecking fires nothing back, because only isChecked true acts.
        check_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) check_wx.setChecked(false);
            }
        });
        check_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) check_zfb.setChecked(false);
            }
        });
        // Created before initData, so the first answer has a handler to post to.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    HashMap data = (HashMap) msg.obj;
                    ketixian.setText(String.valueOf(data.get("ketixian")));
                    tixian_guize.setText(String.valueOf(data.get("guize")));
                    // A missing name shows the text null after the label, through string
                    // concatenation.
                    tixian_name.setText("真实姓名：" + data.get("name"));
                    showAccount((String) data.get("alipay"), zhifubao_num_txt, "支付宝：", gobing_zfb, check_zfb);
                    showAccount((String) data.get("wx"), weixin_num_txt, "微信：", gobing_wx, check_wx);
                } else {
                    // For what 1 and 2 this shows the server's msg, or the text null if it sent
                    // none.
                    ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
                    // After a completed withdrawal, the amount is cleared and the info reloaded
                    // from the server.
                    if (msg.what == 1) {
                        cash_number.setText("");
                        initData();
                    }
                }
                return false;
            }
        });
        initData();
    }

    /** An unbound account ("") shows its go-bind link instead of its check box. */
    private void showAccount(String account, TextView num, String name, TextView gobing, CheckBox check) {
        // A null or empty account counts as unbound.
        boolean bound = !TextUtils.isEmpty(account);
        num.setText(name + (bound ? account : "未绑定"));
        gobing.setVisibility(bound ? View.GONE : View.VISIBLE);
        check.setVisibility(bound ? View.VISIBLE : View.GONE);
        // Unchecking a box that is now hidden stops submit from choosing an account that is no
        // longer bound.
        if (!bound) check.setChecked(false);
    }

    private void initData() {
        MySelfService.getInstance(getContext()).getWithdrawInfo("money", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // Only success is handled; a failed load leaves the previous values.
                handler.sendMessage(handler.obtainMessage(0, hashMap.get("data")));
            }

            @Override
            public void fail(HashMap hashMap) {
            }
        }, this));
    }
}
