/*
 * Drives the home screen. launch starts whatever activity the manifest names as launcher. The
 * tests read tab titles and list rows through texts, tap rows and tabs, and read started intents
 * from the shadow's queue, where each getNextStartedActivity call takes the next one.
 */
package com.calsatec.pokemonspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calsatec.model.Chapter;
import com.calsatec.ui.fragment.CatalogFragment;
import com.calsatec.ui.fragment.IntroFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the launcher activity as Android would. */
    static MainActivity launch() throws Exception {
        // The launch intent comes from the package's manifest, so if the launcher is not
        // MainActivity the cast below throws ClassCastException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calsatec.pokemonspecial");
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the work posted during setup, so the tabs and the current tab's list exist before
        // the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Collects the text of every TextView under group, depth first in child order. A nested group
     * adds its texts where it stands, so a strip of two tabs, each with one label, gives both
     * labels in tab order.
     */
    static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) group.getChildAt(i)).getText().toString());
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                texts.addAll(texts((ViewGroup) group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** The README's start: prints the tab titles and the rows of the shown list. */
    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        List<String> tabs = texts((ViewGroup) activity.findViewById(R.id.swipeytabs));
        // currentTab is the fragment on show; its view holds the tab's list, whose row labels are
        // read here.
        List<String> rows = texts((ViewGroup) activity.currentTab.getView());
        System.out.println("Tabs: " + tabs + ", shown: " + tabs.get(activity.viewPager.getCurrentItem()));
        System.out.println("List: " + rows);
        assertEquals("[GIỚI THIỆU, DANH MỤC]", tabs.toString());
        // The home screen opens on the second tab, the catalog, not the first.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(activity.currentTab instanceof CatalogFragment);
        assertEquals("Chương 1", rows.get(0));
    }

    @Test
    public void tabTapShowsIntroAndTapsOpenReaders() throws Exception {
        MainActivity activity = launch();
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.swipeytabs)).getChildAt(0);
        // The tab's ListView is the first child of the fragment's view.
        ListView catalog = (ListView) ((ViewGroup) activity.currentTab.getView()).getChildAt(0);
        // Taps the second row; position 1 becomes the CHAPTER extra and picks the second catalog
        // chapter.
        catalog.performItemClick(catalog.getChildAt(1), 1, 1);
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("Chương 2", ((Chapter) image.getSerializableExtra("item")).getTitle());
        assertEquals(1, image.getIntExtra("CHAPTER", -1));

        // Taps the first tab; idling lets the page change and the switch of fragment finish before
        // the checks.
        strip.getChildAt(0).findViewById(R.id.swipey_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.viewPager.getCurrentItem());
        // Only the first tab is marked selected, as SwipeyTabs does on a page change.
        assertTrue(strip.getChildAt(0).isSelected() && !strip.getChildAt(1).isSelected());
        assertTrue(activity.currentTab instanceof IntroFragment);
        ListView intro = (ListView) ((ViewGroup) activity.currentTab.getView()).getChildAt(0);
        intro.performItemClick(intro.getChildAt(2), 2, 2);
        Intent chapter = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), chapter.getComponent().getClassName());
        // All three intro articles travel, with position 2 marking the tapped one.
        assertEquals(3, ((ArrayList<?>) chapter.getSerializableExtra("items")).size());
        assertEquals(2, chapter.getIntExtra("position", -1));
    }

    @Test
    public void backRatesAndMenuSearchesStore() throws Exception {
        MainActivity activity = launch();
        // Back on the home screen opens a dialog instead of closing; its positive button opens the
        // store page.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.calsatec.pokemonspecial",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The market menu item opens a store search for the publisher's apps, with the colon and
        // the space url-encoded in the query.
        shadowOf(activity).clickMenuItem(R.id.menu_market);
        assertEquals("market://search?q=pub%3AExample+Studio&c=apps",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
