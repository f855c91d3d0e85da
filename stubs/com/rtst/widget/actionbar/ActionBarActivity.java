/*
 * Stand-in for the rtst widget library's ActionBarActivity, which no registry serves: a support
 * FragmentActivity whose menus the platform's own action bar shows.
 */
package com.rtst.widget.actionbar;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {
}
