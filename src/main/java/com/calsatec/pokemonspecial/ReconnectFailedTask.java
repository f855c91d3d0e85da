/*
 * Failure branch of a ReconnectTask. It reaches the progress bar through the task, its listener
 * and that listener's activity, so that chain must be set when it runs. It undoes what a retry tap
 * showed.
 */
package com.calsatec.pokemonspecial;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Runs on the UI thread: hides the progress bar and shows the message and retry button again.
 */
final class ReconnectFailedTask implements Runnable {
    final ReconnectTask task;
    private final TextView messageView;
    private final Button button;

    ReconnectFailedTask(ReconnectTask task, TextView messageView, Button button) {
        this.task = task;
        this.messageView = messageView;
        this.button = button;
    }

    @Override
    public final void run() {
        this.task.listener.activity.progressBar.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
    }
}
