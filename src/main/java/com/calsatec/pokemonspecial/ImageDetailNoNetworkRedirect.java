/*
 * Closes the image screen and opens NoNetworkActivity. It passes the screen's launching intent,
 * with the Chapter extra, under "INTENT" so the same chapter can be reopened after reconnecting.
 */
package com.calsatec.pokemonspecial;

import android.content.Intent;

final class ImageDetailNoNetworkRedirect implements Runnable {
    final ImageDetailNetworkCheck check;

    ImageDetailNoNetworkRedirect(ImageDetailNetworkCheck check) {
        this.check = check;
    }

    @Override
    public final void run() {
        this.check.activity.finish();
        Intent intent = new Intent(this.check.activity, NoNetworkActivity.class);
        intent.putExtra("INTENT", this.check.activity.getIntent());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // SINGLE_TOP avoids a second NoNetworkActivity when one is already on top.
        this.check.activity.startActivity(intent);
    }
}
