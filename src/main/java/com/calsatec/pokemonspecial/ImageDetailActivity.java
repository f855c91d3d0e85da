/*
 * Shows the pages of one chapter as swipeable images under page-number tabs, with a banner ad and
 * a menu to jump to the first, last or a chosen page. onCreate turns the Chapter extra into a list
 * of full image addresses. It derives the tab labels and the dialog titles from that list, then
 * wires an ImagePagerAdapter to the pager and tabs. The adapter and the image fragments read
 * imageUrls, pageNumbers, pageState, viewPager and tabs from this activity, so those fields must
 * be ready before setAdapter. A background check sends the user to NoNetworkActivity when there is
 * no connection.
 */
package com.calsatec.pokemonspecial;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.rtst.widget.tab.SwipeyTabs;
import com.calsatec.model.Chapter;
import com.calsatec.model.ChapterPage;
import com.calsatec.utils.CustomViewPager;
import com.calsatec.utils.PageState;

import java.util.ArrayList;

public class ImageDetailActivity extends FragmentActivity {
    /**
     * Page state shared by the image pages
     */
    public PageState pageState = new PageState();
    /**
     * All images in a chapter
     */
    ArrayList imageUrls = new ArrayList();
    /**
     * Page labels shown on the tabs
     */
    String[] pageNumbers;
    /**
     * All page titles of a chapter
     */
    private ArrayList pageTitles = new ArrayList();
    /**
     * Jump to page dialog
     */
    Dialog jumpDialog;
    /**
     * Pager components
     */
    CustomViewPager viewPager;
    SwipeyTabs tabs;
    private ImagePagerAdapter adapter;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Collect the image urls of the chapter
        Bundle bundle = getIntent().getExtras();
        // The "item" extra must hold a Chapter. bundle refers to the same extras.
        Chapter chapterInfo = (Chapter) getIntent().getExtras().get("item");
        for (int i = 0; i < chapterInfo.getPages().size(); i++) {
            ChapterPage page = chapterInfo.getPages().get(i);
            // Skips null pages and addresses of zero or one character. Pager indexes therefore
            // count only the kept images.
            if (page != null && page.getUrl().length() > 1) {
                String url = page.getUrl();
                // Relative addresses get a fixed base prefix. An https address starts with "http"
                // too, so it passes unchanged.
                if(!url.startsWith("http")) {
                    url = "http://content.example/" + page.getUrl();
                }
                imageUrls.add(url);
            }
        }

        //Init titles and page number for pager and jump page dialog
        pageNumbers = new String[imageUrls.size()];
        for (int i = 0; i < imageUrls.size(); i++) {
            // For example, 10 kept images give tab labels 1/10 through 10/10 and dialog titles
            // numbered 1 through 10.
            pageNumbers[i] = (i + 1) + "/" + imageUrls.size();
            pageTitles.add("Trang " + (i + 1));
        }

        // Current chapter
        bundle.getInt("CHAPTER");

        // Create pager and init data display
        setContentView(R.layout.activity_custom_swipeytab);
        // Check for network availability
        new Thread(new ImageDetailNetworkCheck(this)).start();

        // Show ads
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        adRequest.addTestDevice("6EF17ACA6CD50AF6BDEA46D15C532242");
        adView.loadAd(adRequest);

        // Create pager and add datasource
        this.viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        this.tabs = (SwipeyTabs) findViewById(R.id.swipeytabs);
        adapter = new ImagePagerAdapter(this, this, getSupportFragmentManager());
        this.viewPager.setAdapter(adapter);
        this.tabs.setAdapter(adapter);
        this.viewPager.setOnPageChangeListener(this.tabs);
        this.viewPager.setPagingEnabled(true);
        // Starts on the first image.
        this.viewPager.setCurrentItem(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Action bar handler of control menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch, including an unmatched item, ends in return true.
        switch (item.getItemId()) {
            case R.id.go_first:
                viewPager.jumpTo(0);
                break;
            case R.id.go_last:
                // The last index is the image count minus one.
                viewPager.jumpTo(pageNumbers.length - 1);
                break;
            case R.id.jump:
                AlertDialog.Builder jumpDialogBuilder = new AlertDialog.Builder(this);
                ListView lv = new ListView(this);
                lv.setBackgroundColor(Color.WHITE);
                lv.setCacheColorHint(Color.WHITE);
                // The list shows pageTitles, so a tapped row index equals the pager index that
                // PageJumpListener jumps to.
                lv.setAdapter(new ArrayAdapter(this, R.layout.item_list, this.pageTitles));
                lv.setOnItemClickListener(new PageJumpListener(this));
                jumpDialogBuilder.setInverseBackgroundForced(true);
                jumpDialogBuilder.setView(lv);
                // Each tap on the jump item builds a new dialog and replaces this reference.
                jumpDialog = jumpDialogBuilder.create();
                jumpDialog.show();
                break;
        }
        return true;
    }
}
