/*
 * Runs on a worker thread started in MainActivity.onCreate. When NetworkUtils reports no
 * connection, it posts MainNoNetworkRedirect to the UI thread.
 */
package com.calsatec.pokemonspecial;

import com.calsatec.utils.NetworkUtils;

final class MainNetworkCheck implements Runnable {
    final MainActivity activity;

    MainNetworkCheck(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!NetworkUtils.isNetworkAvailable(this.activity)) {
            this.activity.runOnUiThread(new MainNoNetworkRedirect(this));
        }
    }
}
