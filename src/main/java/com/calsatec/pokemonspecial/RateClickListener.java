/*
 * Dialog button listener of MainActivity that sends the user to the app's store page.
 */
package com.calsatec.pokemonspecial;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the store, named by the activity's package name.
 */
final class RateClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + this.activity.packageName));
        this.activity.startActivity(intent);
    }
}
