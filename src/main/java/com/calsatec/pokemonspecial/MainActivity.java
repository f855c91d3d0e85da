/*
 * Home screen with two swipeable tabs, an intro and a catalog, which opens on the catalog.
 * onCreate records the package name, starts a background network check and wires a
 * MainPagerAdapter to the pager and tab strip. Back opens a dialog whose buttons lead to
 * RateClickListener or ExitClickListener. The menu opens a market search address. Tab fragments
 * report themselves through setCurrentTab.
 */
package com.calsatec.pokemonspecial;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TabHost;

import com.rtst.widget.actionbar.ActionBarActivity;
import com.rtst.widget.tab.SwipeyTabs;
import com.rtst.widget.tab.TabFragment;
import com.rtst.widget.tab.TabFragmentListener;

public class MainActivity extends ActionBarActivity 
	implements TabHost.OnTabChangeListener, TabFragmentListener {

        /**
         * Package name to rate
         */
	public String packageName;

	private SwipeyTabs tabs;
	private DisplayMetrics metrics = new DisplayMetrics();
	/**
	 * Package-visible so MainTabClickListener can change the current tab.
	 */
	ViewPager viewPager;

	@Override
	public void onBackPressed() {
		// Ask the user to rate the app before quitting
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle("Example Studio")
				.setIcon(android.R.drawable.star_big_on)
    		   	.setMessage("Vui lòng dành chút thời gian để đánh giá ứng dụng bạn nhé!")
    	       	.setCancelable(true)
    	       	.setPositiveButton("Đánh giá", new RateClickListener(this))
    	       	.setNegativeButton("Thoát", new ExitClickListener(this));

    	AlertDialog alert = builder.create();
		// This overrides the builder's setCancelable(true). The back key and outside touches no
		// longer close the dialog, so one of its two buttons must be chosen.
		alert.setCancelable(false);
    	alert.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Currently use custom swipey tab
                setContentView(R.layout.activity_swipeytab);

                // Package name
                this.packageName = getApplicationContext().getPackageName();

                // Check for Network availability
                new Thread(new MainNetworkCheck(this)).start();

                // Config view
                viewPager = (ViewPager) findViewById(R.id.viewpager);
                tabs = (SwipeyTabs) findViewById(R.id.swipeytabs);

                // Add data to view
                MainPagerAdapter adapter = new MainPagerAdapter(this, this, getSupportFragmentManager());
                viewPager.setAdapter(adapter);
                tabs.setAdapter(adapter);
                viewPager.setOnPageChangeListener(tabs);
                // Index 1 is the catalog tab in MainPagerAdapter.
                viewPager.setCurrentItem(1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.home, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onTabChanged(String tabId) {
		// Only logs the tab id.
		android.util.Log.i("MainActivity", "onTabChanged "+tabId);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before Eclair (API level 5) the system does not call onBackPressed, so the back key is
		// routed to it here. Only the first, non-repeated press counts, so holding the key opens
		// only one dialog.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR 
    	     && keyCode == KeyEvent.KEYCODE_BACK
    	     && event.getRepeatCount() == 0) {
			onBackPressed();
		    return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_market:
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://search?q=pub%3AExample+Studio&c=apps"));
				startActivity(intent);
				break;
		}
		// The market item still falls through to super after starting its intent.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Last tab fragment that reported itself through setCurrentTab.
	 */
	TabFragment currentTab;

    @Override
    public final void setCurrentTab(TabFragment tab) {
        // A null tab is ignored, so currentTab keeps the last non-null value.
        if (tab != null) {
            this.currentTab = tab;
        }
    }
}
