/*
 * Starts one reconnect attempt from NoNetworkActivity. It shows the progress bar and hides the
 * message and the retry button, so the button cannot be tapped during the attempt. It then runs
 * ReconnectTask on a new thread and passes the same label and button to it.
 */
package com.calsatec.pokemonspecial;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class ReconnectClickListener implements View.OnClickListener {
    final NoNetworkActivity activity;
    private final TextView messageView;
    private final Button retryButton;

    ReconnectClickListener(NoNetworkActivity activity, TextView messageView, Button retryButton) {
        this.activity = activity;
        this.messageView = messageView;
        this.retryButton = retryButton;
    }

    @Override
    public final void onClick(View v) {
        this.activity.progressBar.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        // Each tap starts its own thread, which keeps the network check off the UI thread.
        new Thread(new ReconnectTask(this, messageView, retryButton)).start();
    }
}
