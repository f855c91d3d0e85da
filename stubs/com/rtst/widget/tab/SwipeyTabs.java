/*
 * Stand-in for the rtst widget library's SwipeyTabs, which no registry serves: a scrolling strip
 * with one tab view per page; as its pager's listener it marks the current page's tab as selected
 * and scrolls it into view.
 */
package com.rtst.widget.tab;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class SwipeyTabs extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout strip;

    public SwipeyTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public void setAdapter(SwipeyTabsAdapter adapter) {
        strip.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            strip.addView(adapter.getTab(i, this));
        }
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
        View tab = strip.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
