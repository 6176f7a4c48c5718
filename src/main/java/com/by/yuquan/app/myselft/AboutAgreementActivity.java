/*
 * Loads one agreement from MySelfService and shows it. The network callback hands the data map to
 * a main-thread Handler, which sets the title bar from its title and renders its content as HTML.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Shows the agreement of the "type" extra ("1" privacy, "2" user, "3" trading) as the server
 * gives it: its title in the title bar, its HTML text in the page.
 */
public class AboutAgreementActivity extends BaseActivity {
    private TextView agreement_content;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutagreementactivity_layout);
        // Wires the back row now and leaves the title blank until the server answers.
        setTitleName("");
        agreement_content = findViewById(R.id.agreement_content);
        // Created on the main thread, so handleMessage runs there whatever thread delivers
        // success.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                HashMap data = (HashMap) msg.obj;
                setTitleName(String.valueOf(data.get("title")));
                agreement_content.setText(Html.fromHtml(String.valueOf(data.get("content"))));
                // Returning false passes the message on to the Handler's own handleMessage, which
                // does nothing here.
                return false;
            }
        });
        MySelfService.getInstance(this).getAgreement(getIntent().getStringExtra("type"), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // Without a data entry nothing is posted, and the page stays empty.
                if (data.get("data") != null) {
                    handler.sendMessage(handler.obtainMessage(0, data.get("data")));
                }
            }

            @Override
            public void fail(HashMap data) {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
