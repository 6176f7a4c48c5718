/*
 * Lets the user change the wx_number value kept in the USERINFO JSON that SharedPreferences holds.
 * initView parses that JSON, prefills the input and makes the clear button follow whether the
 * input has text. submit sends the trimmed text through MySelfService.changeUserInfo, and both
 * callbacks post to handler. For what 1, handler shows the server message. For any other what, it
 * records the new number in USERINFO, saves the JSON back and finishes. Every call to finish
 * returns result code 2 with the number in the wx_number extra.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {
    @BindView(R.id.weixNumber)
    public EditText weixNumber;

    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;

    /**
     * Created with no Looper argument, so it posts to the thread that ran onCreate, and the
     * service callbacks' results are handled on the UI thread.
     */
    private Handler handler;
    private JsonObject USERINFO = new JsonObject();

    /**
     * Stays empty unless a success message arrives, so leaving the screen any other way returns an
     * empty wx_number.
     */
    private String backWeiXinNumber = "";

    @Override
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    // msg.obj is the server's msg entry. If the map lacks it, String.valueOf turns
                    // the null into the text null.
                    ToastUtils.showCenter(WeixNumberActivity.this, String.valueOf(msg.obj));
                    return false;
                }
                ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                USERINFO.remove("wx_number");
                // Reads the field again when the message is handled, trimmed, so the saved value
                // is whatever the input holds then. The whole object is written back, so the other
                // USERINFO keys are kept.
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                backWeiXinNumber = weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView(){
        String userinfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try{
            // An empty saved string is mapped to {} so that parsing yields an empty object.
            USERINFO = new Gson().fromJson(TextUtils.isEmpty(userinfo) ? "{}" : userinfo, JsonObject.class);
        }catch (Exception e){
            // On a parse failure USERINFO stays empty and nothing else is set up: no title, no
            // text, no watcher.
            return;
        }
        setTitleName("微信号");
        // USERINFO.get gives a JsonElement whose text keeps its quotes, or null for a missing key,
        // which String.valueOf turns into the text null. Example: {"wx_number":"abc"} gives "abc",
        // then abc once the quotes are removed; a missing key gives null and the field stays
        // empty.
        String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"","");
        if(!"null".equals(wx_number)){
            weixNumber.setText(wx_number);
        }
        // The watcher is added after the prefill, so a prefilled number does not change clearEdit
        // until the first edit.
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit(){
        // Setting empty text triggers the watcher, which hides clearEdit.
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit(){
        // The text is sent trimmed, as it is saved; an empty or all-space field is rejected.
        String weixNumberStr = weixNumber.getText().toString().trim();
        if(TextUtils.isEmpty(weixNumberStr)){
            Toast.makeText(WeixNumberActivity.this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return ;
        }
        // Only the sixth argument carries a value; the rest are empty strings. On failure the
        // server's msg is shown and the screen stays open.
        MySelfService.getInstance(WeixNumberActivity.this).changeUserInfo("", "", "", "", "", weixNumberStr, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                // handler treats any what other than 1 as success.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void fail(HashMap errMsg) {
                handler.obtainMessage(1, errMsg.get("msg")).sendToTarget();
            }
        }, this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("wx_number", backWeiXinNumber);
        // Result code 2 and the extra are set on every finish, including when the screen is left
        // without saving.
        setResult(2, intent);
        super.finish();
    }

}
