/*
 * Checks connectivity on a worker thread for ReconnectClickListener and reports the outcome back
 * on the UI thread.
 */
package com.calsatec.pokemonspecial;

import android.widget.Button;
import android.widget.TextView;

import com.calsatec.utils.NetworkUtils;

final class ReconnectTask implements Runnable {
    final ReconnectClickListener listener;
    private final TextView messageView;
    private final Button button;

    ReconnectTask(ReconnectClickListener listener, TextView messageView, Button button) {
        this.listener = listener;
        this.messageView = messageView;
        this.button = button;
    }

    @Override
    public final void run() {
        // On success, ReconnectSuccessTask is posted at once with runOnUiThread. On failure,
        // ReconnectFailedTask is posted through the activity's handler, which was created on the
        // UI thread.
        if (NetworkUtils.isNetworkAvailable(this.listener.activity)) {
            this.listener.activity.runOnUiThread(new ReconnectSuccessTask(this));
        } else {
            // The delay is in milliseconds, so 1000L makes a failed check report one second later.
            this.listener.activity.handler.postDelayed(new ReconnectFailedTask(this, messageView, button), 1000L);
        }
    }
}
