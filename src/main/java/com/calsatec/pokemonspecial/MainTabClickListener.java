/*
 * Tapping a home tab moves MainActivity's pager to that tab's fixed position, found through the
 * adapter's activity field.
 */
package com.calsatec.pokemonspecial;

import android.view.View;

final class MainTabClickListener implements View.OnClickListener {
    private final int position;
    final MainPagerAdapter adapter;

    MainTabClickListener(MainPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.activity.viewPager.setCurrentItem(position);
    }
}
