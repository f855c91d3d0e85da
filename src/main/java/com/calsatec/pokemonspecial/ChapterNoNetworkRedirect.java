/*
 * Closes the ChapterActivity and opens NoNetworkActivity. It passes the chapter screen's own
 * launching intent, with its position and items extras, under "INTENT" so that screen can be
 * started again with the same data.
 */
package com.calsatec.pokemonspecial;

import android.content.Intent;

final class ChapterNoNetworkRedirect implements Runnable {
    final ChapterNetworkCheck check;

    ChapterNoNetworkRedirect(ChapterNetworkCheck check) {
        this.check = check;
    }

    @Override
    public final void run() {
        this.check.activity.finish();
        Intent intent = new Intent(this.check.activity, NoNetworkActivity.class);
        intent.putExtra("INTENT", this.check.activity.getIntent());
        // SINGLE_TOP reuses NoNetworkActivity instead of stacking a second copy when it is already
        // on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.check.activity.startActivity(intent);
    }
}
