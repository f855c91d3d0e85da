/*
 * Checks the no-network path: with no active network, each of three screens closes itself and
 * opens NoNetworkActivity holding its own intent. From there it checks cancelling the close
 * dialog, a failed retry and a successful one.
 */
package com.calsatec.pokemonspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.calsatec.model.Chapter;
import com.calsatec.utils.ChapterLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest {

    /** Runs the main looper until what a background thread posts has made condition true. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. Each round first sleeps so a background
        // thread can post, then idles the main looper so the posted work runs.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never came true.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void eachScreenClosesAndRetryReopensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored later; Robolectric starts with an active, connected
        // network.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);

        // The launcher, an intro reader and an image reader, each made as the app makes it; the
        // image chapter has no pages.
        Intent[] screens = {
            app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()),
            new Intent(app, ChapterActivity.class).putExtra("position", 0)
                    .putExtra("items", ChapterLoader.load(app, "intro")),
            new Intent(app, ImageDetailActivity.class).putExtra("CHAPTER", 2)
                    .putExtra("item", new Chapter("3", "Chương 3", new ArrayList<>()))};
        // After the loop, this holds the image reader's NoNetworkActivity intent, which the
        // successful retry below starts again.
        Intent opened = null;
        for (Intent screen : screens) {
            Activity activity = Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName())
                    .asSubclass(Activity.class), screen).setup().get();
            waitFor(activity::isFinishing);
            opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(NoNetworkActivity.class.getName(), opened.getComponent().getClassName());
            // The INTENT extra carries the closed screen's intent, so that same screen can be
            // started again.
            assertEquals(screen.getComponent(), ((Intent) opened.getParcelableExtra("INTENT")).getComponent());
        }

        NoNetworkActivity activity = Robolectric.buildActivity(NoNetworkActivity.class, opened).setup().get();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button of the back dialog only dismisses it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        View message = activity.findViewById(R.id.label_no_network);
        activity.findViewById(R.id.btn_reconnect).performClick();
        // A retry tap swaps the message for the progress bar at once.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, message.getVisibility());
        // The failed check posts its answer for one second later.
        waitFor(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                >= SystemClock.uptimeMillis() + 1000);
        // The looper clock moves only when idled: 999 ms leaves the answer, posted for now plus
        // 1000, waiting, and one more ms runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(View.GONE, message.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_reconnect).getVisibility());

        // With the network back, a second retry starts the held intent again, the image reader
        // with CHAPTER 2, and NoNetworkActivity finishes.
        shadowOf(manager).setActiveNetworkInfo(connected);
        activity.findViewById(R.id.btn_reconnect).performClick();
        waitFor(activity::isFinishing);
        Intent reopened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(2, reopened.getIntExtra("CHAPTER", -1));
    }
}
