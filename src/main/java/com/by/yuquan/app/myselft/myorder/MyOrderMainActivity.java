/*
 * Hosts the order screens in one fragment container and asks the service for the order menu once,
 * in onCreate. With the "notmenu" extra the order tabs are shown at once and the answer only fills
 * ORDER_TYPES; without it the menu fragment is shown only after the answer arrives. Both the
 * handler and showFragment work on the same container, so the last replace wins.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the order menu and the order types; shows the menu, or the orders themselves when the
 * extra "notmenu" is true.
 */
public class MyOrderMainActivity extends BaseActivity {
    /**
     * Replaced by every menu answer this activity receives.
     */
    public static ArrayList<HashMap> ORDER_TYPES;
    public static String ORDER_TYPE_INTO;

    private boolean notmenu;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host_layout);
        // Read before the handler is built; the handler checks it to decide whether the menu
        // fragment replaces the container.
        notmenu = getIntent().getBooleanExtra("notmenu", false);
        if (notmenu) {
            showFragment(new MyOrderMainFragment());
        }
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                HashMap data = (HashMap) msg.obj;
                // Types are stored in both modes, also when no menu is shown.
                ORDER_TYPES = (ArrayList<HashMap>) data.get("types");
                if (!notmenu) {
                    showFragment(new MyOrderMenuFragment((ArrayList) data.get("menu")));
                }
                return false;
            }
        });
        initData();
    }

    private void initData() {
        MySelfService.getInstance(this).getOrderMenu(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                handler.sendMessage(handler.obtainMessage(0, hashMap.get("data")));
            }

            // A failed load leaves the container as it is: empty without the extra, the order tabs
            // with it.
            @Override
            public void fail(HashMap hashMap) {
            }
        }, this));
    }

    private void showFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap run even when the answer arrives after the
        // activity state was saved, at the cost of losing that transaction on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
    }
}
