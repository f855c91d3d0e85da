/*
 * Serves MainActivity's two tabs: position 0 is an IntroFragment and position 1 a CatalogFragment.
 * Each tab is an inflated label from the titles array that moves the pager when tapped. The count
 * is the number of titles, so the pager only asks for positions 0 and 1.
 */
package com.calsatec.pokemonspecial;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rtst.widget.tab.SwipeyTabs;
import com.rtst.widget.tab.SwipeyTabsAdapter;
import com.rtst.widget.tab.TabFragment;
import com.calsatec.ui.fragment.CatalogFragment;
import com.calsatec.ui.fragment.IntroFragment;

final class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter implements SwipeyTabsAdapter {

	/**
	 * Tab titles
	 */
	private final String[] titles = new String[] { "GIỚI THIỆU", "DANH MỤC" };

	/**
	 * Context
	 */
	private final Context context;
	final MainActivity activity;

	public MainPagerAdapter(MainActivity mainActivity, Context context, android.support.v4.app.FragmentManager fm) {
		super(fm);
		this.activity = mainActivity;
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
	    // Any other position returns null, so a new title needs a matching case here.
	    TabFragment fragment = null;
		switch (position) {
			case 0:
			    fragment = new IntroFragment();
				break;
			case 1:
			    fragment = new CatalogFragment();
				break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return this.titles.length;
	}

	@Override
	public ViewGroup getTab(int position, SwipeyTabs container) {
		ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.swipey_tab_indicator, container, false);
		TextView textView = (TextView) viewGroup.findViewById(R.id.swipey_tab);
		textView.setText(titles[position]);
		textView.setOnClickListener(new MainTabClickListener(this, position));
		return viewGroup;
	}

}
