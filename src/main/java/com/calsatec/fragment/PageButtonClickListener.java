/*
 * Tap listener for a chapter page's previous or next button. The pager is looked up by id in the
 * fragment's activity on every tap, so the fragment must be attached to an activity when the tap
 * comes.
 */
package com.calsatec.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.calsatec.pokemonspecial.R;

/**
 * Moves the activity's pager to the page fixed at creation, the one before or after the
 * fragment's own.
 */
final class PageButtonClickListener implements View.OnClickListener {
    final ChapterPageFragment fragment;
    private final int target;

    PageButtonClickListener(ChapterPageFragment fragment, int target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ((ViewPager) fragment.getActivity().findViewById(R.id.viewpager)).setCurrentItem(target);
    }
}
