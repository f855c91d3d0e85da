/*
 * Moves ImageDetailActivity's pager to the position of the tapped page-number tab, reaching the
 * pager through the adapter's activity field.
 */
package com.calsatec.pokemonspecial;

import android.view.View;

final class ImageTabClickListener implements View.OnClickListener {
    private final int position;
    final ImagePagerAdapter adapter;

    ImageTabClickListener(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.activity.viewPager.setCurrentItem(position);
    }
}
