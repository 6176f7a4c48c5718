/*
 * A scrolling tab strip tied to a ViewPager. setViewPager reads the adapter's count and page
 * titles to build one weighted TextView per page. A tap on a tab sets the pager's page, and a
 * page-change listener recolours the tabs through mark.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ScreenTools;

/** One tab per page title of a ViewPager; a tap selects its page, the current tab is marked. */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        tabs.removeAllViews();
        // The pager must already have its adapter, or this is null and the loop fails.
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = ScreenTools.instance(getContext()).dip2px(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 splits the strip evenly; fillViewport stretches the strip to
            // at least the view's width.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        // Marks the current page at once, because the listener fires only on later changes.
        mark(viewPager.getCurrentItem());
    }

    private void mark(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // Selected state and colour both follow the page: on page 1, tab 1 gets the theme
            // colour and the others gray.
            tab.setSelected(i == position);
            tab.setTextColor(getResources().getColor(i == position ? R.color.theme_color : R.color.text_gray));
        }
    }
}
