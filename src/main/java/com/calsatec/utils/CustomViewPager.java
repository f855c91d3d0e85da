/*
 * Touch swiping can be switched off. When it is off, both touch hooks return false before
 * ViewPager sees the event, so a drag neither starts nor goes on, while setCurrentItem and jumpTo
 * still move pages.
 */
package com.calsatec.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping by touch can be turned off; pages still change through code.
 */
public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    /**
     * Moves straight to the page, without a smooth scroll.
     */
    public void jumpTo(int item) {
        // Passing false skips the scroll animation, so the target page shows at once.
        setCurrentItem(item, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
