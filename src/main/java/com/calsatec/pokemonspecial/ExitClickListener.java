/*
 * Handles the quit button of MainActivity's back dialog. It finishes the activity and then ends
 * the whole process with status 0.
 */
package com.calsatec.pokemonspecial;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
        System.exit(0);
    }
}
