/*
 * An ImageView that loads its own picture. Each init call starts one more thread, so calling it
 * twice on one view fetches twice, and whichever image is posted last stays.
 */
package com.calsatec.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rtst.widget.tab.SwipeyTabs;

/**
 * Shows the image of one page of the image reader.
 */
public class ImageViewPager extends ImageView {

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches the image at url off the UI thread and shows it on the UI thread; a failed fetch
     * leaves the page plain.
     */
    public void init(String url, CustomViewPager outerPager, SwipeyTabs tabs, int index, PageState pageState) {
        new Thread(new ImageFetchTask(this, url)).start();
    }
}
