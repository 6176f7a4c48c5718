/*
 * Shows a menu of order kinds built from a list of maps, with one row for each known kind, and
 * opens the matching screen when a row is tapped. The list comes through the constructor.
 * onCreateView inflates and binds the layout, then onViewCreated fills the rows from the list.
 * Each row stores its link in its view tag, and the click handler reads it back from there.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderMenuFragment extends BaseFragment {

    /**
     * Raw list of HashMap entries with the keys type, url and text. It stays empty when the
     * no-argument constructor is used, so no row gets filled then.
     */
    private ArrayList menuList = new ArrayList();

    public MyOrderMenuFragment() {
    }

    /**
     * Keeps the caller's list as given. A fragment that the system rebuilds through the
     * no-argument constructor starts with an empty list instead.
     */
    @SuppressLint("ValidFragment")
    public MyOrderMenuFragment(ArrayList menuList) {
        this.menuList = menuList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermenufragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the fields, which initView writes to.
        initView();
    }

    @BindView(R.id.taoke_layout)
    public RelativeLayout taoke_layout;
    @BindView(R.id.shangcheng_layout)
    public RelativeLayout shangcheng_layout;
    @BindView(R.id.oto_layout)
    public RelativeLayout oto_layout;
    @BindView(R.id.xingyongka_layout)
    public RelativeLayout xingyongka_layout;

    @BindView(R.id.otoName)
    public TextView otoName;
    @BindView(R.id.shangchengName)
    public TextView shangchengName;
    @BindView(R.id.taokeName)
    public TextView taokeName;

    private void initView() {
        setTitleName("订单类型");

        for (int i = 0; i < menuList.size(); i++) {
            // String.valueOf turns a missing key into the text "null", which matches no kind, so
            // such an entry is skipped.
            String type = String.valueOf(((HashMap) menuList.get(i)).get("type"));
            String url = String.valueOf(((HashMap) menuList.get(i)).get("url"));
            String menuName = String.valueOf(((HashMap) menuList.get(i)).get("text"));
            // Only these three kinds show a row. If a kind appears twice, the later entry's url
            // and name win.
            if ("amoy".equals(type)) {
                taoke_layout.setVisibility(View.VISIBLE);
                taoke_layout.setTag(url);
                taokeName.setText(menuName);
            } else if ("bbc".equals(type)) {
                shangcheng_layout.setVisibility(View.VISIBLE);
                shangcheng_layout.setTag(url);
                shangchengName.setText(menuName);
            } else if ("oto".equals(type)) {
                oto_layout.setVisibility(View.VISIBLE);
                oto_layout.setTag(url);
                otoName.setText(menuName);
            }
        }
    }

    @OnClick({R.id.taoke_layout,
            R.id.shangcheng_layout,
            R.id.oto_layout,
            R.id.xingyongka_layout
    })
    public void onItemClick(View view) {
        // The intent gets a target only when the ClickUtils check inside a case passes.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.taoke_layout:
                if (ClickUtils.isFastClick()) {
                    // This row ignores its stored url and opens the order screen directly, with
                    // notmenu set to true.
                    intent.setClass(getActivity(), MyOrderMainActivity.class);
                    intent.putExtra("notmenu", true);
                }
                break;
            case R.id.shangcheng_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url", String.valueOf(shangcheng_layout.getTag()));
                }
                break;
            case R.id.oto_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url", String.valueOf(oto_layout.getTag()));
                }
                break;

            case R.id.xingyongka_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url", String.valueOf(xingyongka_layout.getTag()));
                }
                break;
        }

        // An intent left without a target throws when it is started, and the empty catch turns
        // that case into a no-op.
        try {
            getContext().startActivity(intent);
        } catch (Exception ex) {

        }

    }

}
