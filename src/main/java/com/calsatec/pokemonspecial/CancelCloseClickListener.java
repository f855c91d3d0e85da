/*
 * Dialog button listener of NoNetworkActivity that only dismisses the dialog, so the screen stays
 * open.
 */
package com.calsatec.pokemonspecial;

import android.content.DialogInterface;

final class CancelCloseClickListener implements DialogInterface.OnClickListener {
    final NoNetworkActivity activity;

    CancelCloseClickListener(NoNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
