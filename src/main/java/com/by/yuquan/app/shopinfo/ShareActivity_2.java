/*
 * Adds to the share screen a coupon banner, a chosen-image count, a select-all box, and four check
 * boxes that each toggle a share-text flag in show and the matching line on screen. show runs the
 * base fill first, so data is set before value reads it here. onChosenChanged keeps the count and
 * the select-all box in step with chosen.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import com.by.yuquan.app.R;

import java.util.HashMap;

/** The share screen under its second binding: coupon, chosen-image count and the text line check boxes. */
public class ShareActivity_2 extends ShareActivity {
    @BindView(R.id.coupon_money_txt)
    public TextView coupon_money_txt;

    @BindView(R.id.top_coupon_money_layout)
    public RelativeLayout top_coupon_money_layout;

    @BindView(R.id.zaisheng_left_txt)
    public TextView zaisheng_left_txt;

    @BindView(R.id.zaisheng_txt)
    public TextView zaisheng_txt;

    @BindView(R.id.cope_tkl)
    public Button cope_tkl;

    @BindView(R.id.downloadpath_left_txt)
    public TextView downloadpath_left_txt;

    @BindView(R.id.downloadpath_txt)
    public TextView downloadpath_txt;

    @BindView(R.id.show_path_box_layout)
    public LinearLayout show_path_box_layout;

    @BindView(R.id.lingquan_txt)
    public TextView lingquan_txt;

    @BindView(R.id.tuijian_txt)
    public TextView tuijian_txt;

    @BindView(R.id.zaisheng_layout)
    public LinearLayout zaisheng_layout;

    @BindView(R.id.downloadpath_layout)
    public LinearLayout downloadpath_layout;

    @BindView(R.id.tishi_layout)
    public LinearLayout tishi_layout;

    @BindView(R.id.tuijian_layout)
    public LinearLayout tuijian_layout;

    @BindView(R.id.quanxuan_layout)
    public LinearLayout quanxuan_layout;

    @BindView(R.id.quanxuan_box)
    public CheckBox quanxuan_box;

    @BindView(R.id.scrollview_layout)
    public ScrollView scrollview_layout;

    @BindView(R.id.tkl_checkbox_layout)
    public LinearLayout tkl_checkbox_layout;

    @BindView(R.id.show_tjwa_box_layout)
    public LinearLayout show_tjwa_box_layout;

    @BindView(R.id.selectImg_txt)
    public TextView selectImg_txt;

    @Override
    protected int layoutId() {
        return R.layout.shareactivity_2_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already bound the views, and the Handler delivers the share data only
        // after onCreate returns, so this listener is set before show runs. A click listener is
        // used because onChosenChanged sets the box with setChecked, which fires no click, so the
        // two cannot loop.
        quanxuan_box.setOnClickListener(v -> chooseAll(quanxuan_box.isChecked()));
    }

    @Override
    protected void show(HashMap map) {
        super.show(map);
        String coupon = value("coupon");
        coupon_money_txt.setText(coupon);
        // The banner hides when the coupon is missing or 0; a coupon of 5 shows it.
        top_coupon_money_layout.setVisibility(coupon.isEmpty() || "0".equals(coupon) ? View.GONE : View.VISIBLE);
        zaisheng_txt.setText("¥" + value("earning"));
        downloadpath_txt.setText(value("download_url"));
        tuijian_txt.setText(value("recommend"));
    }

    @Override
    protected void onChosenChanged() {
        selectImg_txt.setText("已选" + chosen.size() + "张");
        // With 3 images and 3 chosen the box is ticked. With no images it stays clear, although 0
        // == 0 would otherwise tick it.
        quanxuan_box.setChecked(!images.isEmpty() && chosen.size() == images.size());
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        copy(value("tkl"));
    }

    /** Shows or hides a line of the share text: earning, download link, password, recommendation. */
    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        // Any box other than the first three maps to 3. The same index serves both show and the
        // lines array below, whose order matches.
        int i = id == R.id.show_shouyi_box ? 0 : id == R.id.show_path_box ? 1 : id == R.id.show_tkl_box ? 2 : 3;
        show[i] = isChecked;
        View[] lines = {zaisheng_layout, downloadpath_layout, tishi_layout, tuijian_layout};
        lines[i].setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
