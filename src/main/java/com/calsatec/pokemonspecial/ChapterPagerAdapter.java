/*
 * Supplies ChapterActivity's pager and tab strip. Each page is a ChapterPageFragment for the
 * chapter at that index, and each tab is a title label that can be tapped. The count and titles
 * come from the activity's titles array and the chapter data from getItems, so both must have the
 * same length. FragmentPagerAdapter keeps the fragments it creates in the manager and calls
 * getItem only for a position that has no fragment yet.
 */
package com.calsatec.pokemonspecial;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rtst.widget.tab.SwipeyTabs;
import com.rtst.widget.tab.SwipeyTabsAdapter;
import com.calsatec.model.Chapter;
import com.calsatec.fragment.ChapterPageFragment;

final class ChapterPagerAdapter extends android.support.v4.app.FragmentPagerAdapter implements SwipeyTabsAdapter {

	final ChapterActivity activity;
	/**
	 * Context
	 */
	private final Context context;

	public ChapterPagerAdapter(ChapterActivity activity, Context context, android.support.v4.app.FragmentManager fm) {
		super(fm);
		this.activity = activity;
		this.context = context;
	}

	/**
	 * The chapter's id string becomes the int "chapter" argument. For example, a fourth item with
	 * id "7" gives position 3 and chapter 7. Any exception, such as a non-numeric id, leaves the
	 * result null.
	 */
	@Override
	public final Fragment getItem(int position) {
	    ChapterPageFragment fragment = null;
		try {
                    Chapter chapter = (Chapter) this.activity.getItems().get(
                            position);
                    int chapterId = Integer.parseInt(chapter.getId());

                    fragment = new ChapterPageFragment();
                    Bundle data = new Bundle();
                    data.putInt("position", position);
                    data.putInt("chapter", chapterId);
                    fragment.setArguments(data);
		} catch (Exception ex) {
                    fragment = null;
		}
		return fragment;
	}

	@Override
	public final int getCount() {
	    return this.activity.titles.length;
	}

	@Override
	public final ViewGroup getTab(int position, SwipeyTabs container) {
		ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.swipey_tab_indicator, container, false);
		TextView textView = (TextView) viewGroup.findViewById(R.id.swipey_tab);
		textView.setText(this.activity.titles[position]);
		textView.setOnClickListener(new ChapterTabClickListener(this, position));
		return viewGroup;
	}
}
