/*
 * Runs on a worker thread started by ChapterActivity. When NetworkUtils reports no connection, it
 * hands the switch to NoNetworkActivity to the UI thread.
 */
package com.calsatec.pokemonspecial;

import com.calsatec.utils.NetworkUtils;

final class ChapterNetworkCheck implements Runnable {
    final ChapterActivity activity;

    ChapterNetworkCheck(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!NetworkUtils.isNetworkAvailable(this.activity)) {
            // Activity changes are made on the UI thread, so the redirect goes through
            // runOnUiThread.
            this.activity.runOnUiThread(new ChapterNoNetworkRedirect(this));
        }
    }
}
