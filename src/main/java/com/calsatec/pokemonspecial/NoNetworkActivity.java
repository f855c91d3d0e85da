/*
 * Shown when a screen finds no connection. It keeps that screen's launching intent and offers a
 * reconnect button. ReconnectClickListener hides the message and button and shows progressBar
 * while ReconnectTask checks on a worker thread. The results come back on the UI thread through
 * runOnUiThread or handler. Back asks whether to close the app.
 */
package com.calsatec.pokemonspecial;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rtst.widget.actionbar.ActionBarActivity;

public class NoNetworkActivity extends ActionBarActivity {

    /**
     * Intent of the activity to return to
     */
    Intent intent;
    /**
     * Use to show progressbar when perform reconnect action
     */
    ProgressBar progressBar;
    /**
     * Handler execute runnable
     */
    Handler handler;

    @Override
    public void onBackPressed() {
        // Ask the user if they want to quit
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Bạn muốn đóng ứng dụng?")
                .setCancelable(true).setPositiveButton("Có", new ConfirmCloseClickListener(this))
                .setNegativeButton("Không", new CancelCloseClickListener(this));

        AlertDialog alert = builder.create();
        // The back key and outside touches do not dismiss the dialog, so one of its buttons must
        // be pressed.
        alert.setCancelable(false);
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate on the UI thread, so runnables that ReconnectTask posts to it run on
        // the UI thread.
        this.handler = new Handler();
        setContentView(R.layout.no_network_layout);

        // Get the begin intent
        this.intent = (Intent) getIntent().getExtras().get("INTENT");
        if (intent != null) {
            // setFlags replaces all flags of the stored intent with SINGLE_TOP alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Get ui element
        Button reConnectButton = (Button) findViewById(R.id.btn_reconnect);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Stays hidden until a reconnect attempt starts.
        progressBar.setVisibility(View.GONE);
        TextView noNetworkLabel = (TextView) findViewById(R.id.label_no_network);
        reConnectButton.setOnClickListener(new ReconnectClickListener(this, noNetworkLabel, reConnectButton));
    }
}
