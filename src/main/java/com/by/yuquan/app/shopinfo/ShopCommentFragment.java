/*
 * Shows one product's shop and review summary and handles two taps. The host passes a data map to
 * initData, which fills the shop name, icon, up to three scores, the review count and the first
 * review with its avatar and picture grid. initShopLogo stores a type code that both picks the
 * source icon and decides whether the shop button opens a page, and setOrigin_id supplies the id
 * the review-list button puts in its URL. Both tap handlers share mLastClickTime, so an accepted
 * tap on either blocks the other for a second. initShopLogo needs the views bound by onCreateView
 * first.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {
	@BindView(R.id.userName) public TextView userName;
	@BindView(R.id.time_goodinfo) public TextView time_goodinfo;
	@BindView(R.id.pinglun_content) public TextView pinglun_content;
	@BindView(R.id.shopIcon) public ImageView shopIcon;
	@BindView(R.id.shopName) public TextView shopName;
	@BindView(R.id.score_1) public TextView score_1;
	@BindView(R.id.score_2) public TextView score_2;
	@BindView(R.id.score_3) public TextView score_3;
	@BindView(R.id.score_1_txt)  public TextView score_1_txt;
	@BindView(R.id.score_2_txt)  public TextView score_2_txt;
	@BindView(R.id.score_3_txt)  public TextView score_3_txt;
	@BindView(R.id.shopcomment_layout_nine_grid)  public MyNineGridLayout shopcomment_layout_nine_grid;
	@BindView(R.id.totalCount)  public TextView totalCount;
	@BindView(R.id.user_logo) public  ImageView user_logo;

	@BindView(R.id.shopcomment_from_logo) public ImageView shopcomment_from_logo;

	@BindView(R.id.gotoShop) public TextView gotoShop;
	private String origin_id;
    /**
     * Stays 11 until initShopLogo runs; gotoShop opens a page only for 11 or 12.
     */
    private int type=11;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with no parent, so the XML root's layout params are not resolved against
		// container.
		mView=inflater.inflate(R.layout.shopcommentfragment_layout, null);
		// Binding must come before the theme call, which reads gotoShop, and the unbinder is kept
		// in the inherited field for later release.
		unbinder = ButterKnife.bind(this, mView);
		Theme.setThemeColor(gotoShop,5);
		super.onCreateView(inflater, container, savedInstanceState);
		return mView;
	}
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	public void setOrigin_id(String origin_id) {
		this.origin_id = origin_id;
	}
	public void initShopLogo(int type){
		this.type=type;
		// Codes 11, 12, 21 and 31 each pick their own mipmap icon. Any other code falls back to
		// the code-11 icon but is still stored in type, so gotoShop will not open a page for it.
		switch (type){
			case 11:
				//淘宝
				shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
				break;
			case 12:
				//天猫
				shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
				break;
			case 21:
				//京东
				shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
				break;
			case 31:
				//拼多多
				shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
				break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
		}

	}
 /**
  * Empty when the map has no "shopUrl" entry, so gotoShop shows its error toast.
  */
 private String shopUrl="";
	/**
	 * Expects map to hold a 'rate' map with 'rateList' and 'totalCount', plus 'shopIcon',
	 * 'shopName', 'shopUrl' and a 'score' list. The outer catch swallows any failure, so a missing
	 * 'rate' or 'score' entry stops the fill at that point and leaves the remaining views as they
	 * were.
	 */
	public void initData(HashMap map){
		try {
			ArrayList<HashMap> rateList=new ArrayList<>();
			// If the cast fails, rateList stays an empty list; if 'rateList' is simply absent it
			// becomes null, which the later check handles.
			try {
				rateList=(ArrayList)((HashMap)map.get("rate")).get("rateList");
			}catch (Exception e){
				
			}
			
			totalCount.setText("宝贝评论("+((HashMap)map.get("rate")).get("totalCount")+")");
			Glide.with(getContext()).load(String.valueOf(map.get("shopIcon"))).into(shopIcon);
			shopName.setText(String.valueOf(map.get("shopName")));
			// Stored for gotoShop; the null check stops String.valueOf from turning a missing
			// entry into the text "null".
			shopUrl = map.get("shopUrl") == null ? "" : String.valueOf(map.get("shopUrl"));
			ArrayList scoreList= (ArrayList)map.get("score");
			// Fills only as many score views as the list has entries: a two-item list sets score_1
			// and score_2 and leaves score_3 with its earlier text.
			if(scoreList.size()>0){
				score_1.setText(String.valueOf(scoreList.get(0)));
			}
			if(scoreList.size()>1){
				score_2.setText(String.valueOf(scoreList.get(1)));
			}
			if(scoreList.size()>2){
				score_3.setText(String.valueOf(scoreList.get(2)));
			}
			//评论
			if(rateList!=null) {
				// Only the first review is displayed; an empty list leaves every review view
				// untouched.
				if(rateList.size()>0){
					HashMap rateMap = rateList.get(0);
					pinglun_content.setText(String.valueOf(rateMap.get("content")));
					// A missing key shows up as the literal text null, because string
					// concatenation converts null that way.
					time_goodinfo.setText(rateMap.get("dateTime") + "  " + rateMap.get("skuInfo"));
					GlideUrl headPicUrl = null;
					try {
						// Prepending "http:" turns a scheme-relative "//host/path" value into a
						// full URL. If construction throws, headPicUrl stays null.
						headPicUrl = new GlideUrl("http:" + rateMap.get("headPic"), new LazyHeaders.Builder().build());
					}catch (Exception y){

					}
					// Both transformations use a 16dp radius converted to pixels for the current
					// screen.
					RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
							.skipMemoryCache(false);
					requestOptions = requestOptions.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
					Glide.with(getContext()).load(headPicUrl).apply(requestOptions).into(user_logo);
					userName.setText(String.valueOf(rateMap.get("userName")));
					// Each picture gets the same "http:" prefix as the avatar; with no 'images'
					// entry the grid receives an empty list.
					ArrayList<String> imageStrs = new ArrayList<>();
					ArrayList images = (ArrayList) rateMap.get("images");
					if(images!=null){
						for (int i = 0; i < images.size(); i++) {
							imageStrs.add("http:" + images.get(i));
						}
					}
					shopcomment_layout_nine_grid.setUrlList(imageStrs);
				}

			}
		}catch (Exception e){

		}

	}
	/**
	 * Shared by gotoShop and lookcomment. Example: a tap accepted at 5000 ms makes a tap on either
	 * button at 5800 ms be ignored, while one at 6001 ms passes.
	 */
	private long mLastClickTime = 0;
	@OnClick(R.id.gotoShop)
	public void gotoShop(){
		// A false result from ClickUtils ends the handler before the one-second check, so a tap
		// must pass both gates.
		if(!ClickUtils.isFastClick()){
			return;
		}
		long time = System.currentTimeMillis();
		if ( time - mLastClickTime > 1000) {
			mLastClickTime = time;
			// An empty URL shows the failure toast. A non-empty one opens the web page only for
			// type 11 or 12; for other types the tap just updates mLastClickTime.
			if(!TextUtils.isEmpty(shopUrl)){
				if(type==11||type==12){
					if(TextUtils.isEmpty(shopUrl)){
						ToastUtils.showCenter(getContext(),"店铺地址获取失败");
						return;
					}
					Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
					intent.putExtra("url", shopUrl);
					startActivity(intent);
				}

			}else {
				ToastUtils.showCenter(getContext(),"获取店铺地址失败");
			}
		}

	}

	@OnClick(R.id.lookcomment)
	public void lookcomment(){
		long time = System.currentTimeMillis();
		if (time - mLastClickTime > 1000) {
			mLastClickTime = time;
			// origin_id is appended unchanged to the query string; with no id set the tap still
			// resets the timer but opens nothing.
			if (!TextUtils.isEmpty(origin_id)) {
				String url = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + origin_id;
				Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
				intent.putExtra("url", url);
				startActivity(intent);
			}
		}
	}


}
