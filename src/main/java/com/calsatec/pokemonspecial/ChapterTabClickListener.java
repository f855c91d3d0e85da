/*
 * Click handler for one chapter tab. It moves ChapterActivity's pager to the tab's fixed position,
 * reaching the pager through the adapter's activity.
 */
package com.calsatec.pokemonspecial;

import android.view.View;

final class ChapterTabClickListener implements View.OnClickListener {
    private final int position;
    final ChapterPagerAdapter adapter;

    ChapterTabClickListener(ChapterPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.activity.viewPager.setCurrentItem(position);
    }
}
