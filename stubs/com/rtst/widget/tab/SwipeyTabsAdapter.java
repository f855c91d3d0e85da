/*
 * Stand-in for the rtst widget library's SwipeyTabsAdapter, which no registry serves: what the tab
 * strip asks of a pager adapter.
 */
package com.rtst.widget.tab;

import android.view.ViewGroup;

public interface SwipeyTabsAdapter {

    /** The number of pages, one tab each. */
    int getCount();

    /** The tab view of the page at position. */
    ViewGroup getTab(int position, SwipeyTabs container);
}
