/*
 * Handles a tap in ImageDetailActivity's jump dialog. The row index equals the image index, so the
 * pager jumps there and the dialog held in jumpDialog is closed.
 */
package com.calsatec.pokemonspecial;

import android.view.View;
import android.widget.AdapterView;

final class PageJumpListener implements AdapterView.OnItemClickListener {
    final ImageDetailActivity activity;

    PageJumpListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapter, View itemView, int position, long id) {
        activity.viewPager.jumpTo(position);
        activity.jumpDialog.cancel();
    }
}
