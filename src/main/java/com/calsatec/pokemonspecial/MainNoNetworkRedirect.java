/*
 * Replaces the home screen with NoNetworkActivity. The home screen's launching intent goes along
 * as the "INTENT" extra, so the reconnect screen can reopen it. SINGLE_TOP avoids stacking a
 * second NoNetworkActivity.
 */
package com.calsatec.pokemonspecial;

import android.content.Intent;

final class MainNoNetworkRedirect implements Runnable {
    final MainNetworkCheck check;

    MainNoNetworkRedirect(MainNetworkCheck check) {
        this.check = check;
    }

    @Override
    public final void run() {
        this.check.activity.finish();
        Intent intent = new Intent(this.check.activity, NoNetworkActivity.class);
        intent.putExtra("INTENT", this.check.activity.getIntent());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.check.activity.startActivity(intent);
    }
}
