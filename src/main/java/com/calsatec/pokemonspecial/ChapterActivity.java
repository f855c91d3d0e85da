/*
 * Pages through a list of chapters passed in the launching intent, one ChapterPageFragment per
 * chapter, under a swipeable strip of titles. onCreate starts a background network check, reads
 * the start position and the chapter list, and derives the titles. It then wires one
 * ChapterPagerAdapter to both the pager and the tab strip. The adapter reads items and titles back
 * from this activity, so both must be filled before setAdapter.
 */
package com.calsatec.pokemonspecial;

import android.os.Bundle;

import com.rtst.widget.actionbar.ActionBarActivity;
import com.rtst.widget.tab.SwipeyTabs;
import com.calsatec.model.Chapter;
import com.calsatec.utils.CustomViewPager;

import java.util.ArrayList;

public class ChapterActivity extends ActionBarActivity {

    /**
     * ref to activity
     */
    private ChapterActivity self;
    /**
     * Data
     */
    private ArrayList items;
    private int position;
    /**
     * Other required variable
     */
    private SwipeyTabs tabs;
    /**
     * Package-visible so ChapterTabClickListener can change the current page.
     */
    CustomViewPager viewPager;
    /**
     * Titles for displaying
     */
    String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(R.layout.activity_custom_swipeytab);

        // Check for Network availability
        new Thread(new ChapterNetworkCheck(this)).start();

        // Get selected position and also adapter item
        position = getIntent().getExtras().getInt("position");
        // Every element is cast to Chapter below and in the adapter, so the list must hold only
        // Chapter objects.
        items = (ArrayList) getIntent().getExtras().get("items");

        // Get titles
        titles = new String[items.size()];
        // For example, three chapters give three titles. That sets the page count, because the
        // adapter's getCount returns titles.length.
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((Chapter) items.get(i)).getTitle();
        }

        // Config view pager
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        tabs = (SwipeyTabs) findViewById(R.id.swipeytabs);
        ChapterPagerAdapter adapter = new ChapterPagerAdapter(this, this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabs.setAdapter(adapter);
        // The tab strip follows swipes by listening to the pager's page changes.
        viewPager.setOnPageChangeListener(tabs);
        viewPager.setPagingEnabled(true);
        // Opens the page of the chapter that was chosen on the previous screen.
        viewPager.setCurrentItem(this.position);
    }

    public final ArrayList getItems() {
        return items;
    }
}
