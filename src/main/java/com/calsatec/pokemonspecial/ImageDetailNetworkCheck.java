/*
 * Runs on a worker thread started by ImageDetailActivity. When there is no connection, it posts
 * the redirect to NoNetworkActivity to the UI thread, where activity changes are made.
 */
package com.calsatec.pokemonspecial;

import com.calsatec.utils.NetworkUtils;

final class ImageDetailNetworkCheck implements Runnable {
    final ImageDetailActivity activity;

    ImageDetailNetworkCheck(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!NetworkUtils.isNetworkAvailable(this.activity)) {
            this.activity.runOnUiThread(new ImageDetailNoNetworkRedirect(this));
        }
    }
}
