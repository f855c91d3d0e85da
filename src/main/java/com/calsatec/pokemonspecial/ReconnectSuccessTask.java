/*
 * Success branch of a ReconnectTask: activity.intent is the screen that closed for lack of a
 * network. It is started first, then finish removes NoNetworkActivity from the back stack.
 */
package com.calsatec.pokemonspecial;

/**
 * Runs on the UI thread: reopens the held screen and closes NoNetworkActivity.
 */
final class ReconnectSuccessTask implements Runnable {
    final ReconnectTask task;

    ReconnectSuccessTask(ReconnectTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        NoNetworkActivity activity = this.task.listener.activity;
        activity.startActivity(activity.intent);
        activity.finish();
    }
}
