/*
 * Feeds ImageDetailActivity's pager and tabs. Page i is an ImageDetailFragment for the i-th image
 * address, and tab i shows pageNumbers[i]. FragmentStatePagerAdapter saves and destroys off-screen
 * fragments and may later restore them. That is why ImageDetailFragment also keeps its url and
 * index in its arguments.
 */
package com.calsatec.pokemonspecial;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rtst.widget.tab.SwipeyTabs;
import com.rtst.widget.tab.SwipeyTabsAdapter;
import com.calsatec.fragment.ImageDetailFragment;

final class ImagePagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter implements SwipeyTabsAdapter {
    final ImageDetailActivity activity;
    /**
     * Context
     */
    private final Context context;

    public ImagePagerAdapter(ImageDetailActivity detailActivity, Context context, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.activity = detailActivity;
        this.context = context;
    }

    @Override
    public final Fragment getItem(int position) {
        String url = (String) activity.imageUrls.get(position);
        // Every page receives the same pager, tabs and page state objects from the activity.
        return new ImageDetailFragment(url, activity.viewPager, activity.tabs, position, activity.pageState);
    }

    @Override
    public final int getCount() {
        // Equals imageUrls.size(), because both are filled in the activity's onCreate.
        return activity.pageNumbers.length;
    }

    @Override
    public final ViewGroup getTab(int position, SwipeyTabs container) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.swipey_tab_indicator, container,
                false);
        TextView textView = (TextView) viewGroup.findViewById(R.id.swipey_tab);
        textView.setText(activity.pageNumbers[position]);
        textView.setOnClickListener(new ImageTabClickListener(this, position));
        return viewGroup;
    }
}
