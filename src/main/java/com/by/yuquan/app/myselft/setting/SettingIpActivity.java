/*
 * Lets the user choose the server address the app uses: one of two fixed addresses, or a custom
 * one typed into serviceUrl, plus an H5 address typed into h5Url. The boxes zhengshi, ceshi and
 * zidingyi act as a single choice. When a box becomes checked, its listener unchecks the other
 * two, sets IPSTATE to 1, 2 or 3 and updates service_url. initView restores the saved state by
 * checking the matching box, which runs that box's listener. onSubmitClick copies the chosen
 * values into the Url singleton, saves them to SharedPreferences and then calls Url's
 * setAttributeValue.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/**
 * 用于选择服务IP
 */

public class SettingIpActivity extends BaseActivity {
    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;

    @BindView(R.id.ceshi)
    public CheckBox ceshi;

    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;

    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;

    @BindView(R.id.h5Url)
    public EditText h5Url;

    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;

    /**
     * Starts as the Url singleton's current BASEURL and is overwritten by whichever box listener
     * ran last. In state 1 or 2 this is the value submit writes.
     */
    private String service_url = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;

    /**
     * 1, 2 or 3 for zhengshi, ceshi or zidingyi. The default 2 matches the fallback used when
     * ip_state is read back.
     */
    private int IPSTATE = 2;

    @Override
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        // Binding must happen before initView, which dereferences every bound field.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        setTitleName("服务IP设置");
        // Each listener acts only when isChecked is true. So the setChecked(false) calls it makes
        // on the other boxes re-enter their listeners and return at once instead of looping.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_url = "http://api-prod.example";
                    // The fixed choices hide the custom panel but leave the text in serviceUrl as
                    // it was.
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }

        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_url = "http://api-test.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zidingyi_layout.setVisibility(View.VISIBLE);

                    // Loads the last submitted custom address, or the fallback string if none was
                    // saved. Both the field and service_url get it, and submit later rereads the
                    // field.
                    String url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://api-test.example"));
                    serviceUrl.setText(url);
                    service_url = url;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });
        // Runs after the listeners are registered, so setChecked(true) in the switch fires the
        // matching listener and sets service_url and panel visibility.
        String url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_h5_url", "http://api-test.example/dist/#"));
        h5Url.setText(url);
        // The cast relies on ip_state having been saved as an int, as submit does. A stored value
        // outside 1 to 3 matches no case, so no box gets checked, the panel keeps its layout
        // visibility and service_url keeps the Url value.
        IPSTATE = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        switch (IPSTATE){
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.submit)
    public void onSubmitClick(){
        // Proceeds only when ClickUtils.isFastClick() returns true; otherwise the tap is dropped
        // without any message.
        if (!ClickUtils.isFastClick()) return ;

        Url.getInstance().BASEURL = service_url;
        // Appending an empty string turns the Editable into a String. The text is taken as typed,
        // with no trimming and no emptiness check.
        Url.getInstance().BASE_HTML_URL = h5Url.getText() + "";

        SharedPreferencesUtils.put(this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);

        // In state 3 the typed serviceUrl text overrides service_url. That value was only filled
        // when zidingyi got checked, so edits made afterwards still take effect.
        if(IPSTATE == 3){
            Url.getInstance().BASEURL = serviceUrl.getText() + "";
            SharedPreferencesUtils.put(this, "ip_zdy_url", Url.getInstance().BASEURL);
        }

        // Called last so that it sees both final values, including the state 3 override of
        // BASEURL.
        Url.getInstance().setAttributeValue();

        Toast.makeText(SettingIpActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }
}
