/*
 * Opens ChapterActivity on the three intro articles at the second one. It then checks the page's
 * web content, that onPageFinished hides the page's progress bar, and that the previous and next
 * buttons and tab taps move the pager.
 */
package com.calsatec.pokemonspecial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calsatec.utils.ChapterLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChapterActivityTest {

    /** The view of the pager's page at position, by the tag that FragmentPagerAdapter gives it. */
    static View page(android.support.v4.app.FragmentActivity activity, int position) {
        // FragmentPagerAdapter tags each page fragment with this name, built from the pager id and
        // the position. The page must already have been created, or findFragmentByTag gives null.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    @Test
    public void opensChosenArticleAndPagesByButtonsAndTabs() {
        // As IntroFragment makes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterActivity.class);
        intent.putExtra("items", ChapterLoader.load(RuntimeEnvironment.getApplication(), "intro"));
        intent.putExtra("position", 1);
        ChapterActivity activity = Robolectric.buildActivity(ChapterActivity.class, intent).setup().get();
        // Runs the work posted during setup before the pager and its pages are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("[Giới thiệu truyện, Nhân vật chính, Cách đọc truyện]",
                HomeTest.texts((ViewGroup) activity.findViewById(R.id.swipeytabs)).toString());
        View page = page(activity, 1);
        WebView webView = (WebView) page.findViewById(R.id.web_view);
        String url = shadowOf(webView).getLastLoadedUrl();
        // Position 1 holds the article whose id is 2, so the asset file name comes from the id,
        // not from the position.
        assertEquals("file:///android_asset/data/2.htm", url);
        // The shadow WebView only records the url, so the test calls the client's onPageFinished
        // itself to reach the code that hides the progress bar.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, page.findViewById(R.id.progress_bar).getVisibility());

        page.findViewById(R.id.btn_next).performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        page(activity, 2).findViewById(R.id.btn_prev).performClick();
        // Page 1's previous button always targets 0, because each button's target was fixed when
        // its page was made.
        page.findViewById(R.id.btn_prev).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.swipeytabs)).getChildAt(0)).getChildAt(2)
                .findViewById(R.id.swipey_tab).performClick();
        // The third tab of the strip, the tab widget's first child, moves the pager to position 2.
        assertEquals(2, activity.viewPager.getCurrentItem());
    }
}
