/*
 * Confirming listener of NoNetworkActivity's close dialog: it finishes the screen, then ends the
 * whole process with status 0.
 */
package com.calsatec.pokemonspecial;

import android.content.DialogInterface;

final class ConfirmCloseClickListener implements DialogInterface.OnClickListener {
    final NoNetworkActivity activity;

    ConfirmCloseClickListener(NoNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the app as ExitClickListener does; System.exit does not return.
        this.activity.finish();
        System.exit(0);
    }
}
