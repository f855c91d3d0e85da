/*
 * Stand-in for the rtst widget library's TabFragmentListener, which no registry serves: the
 * activity that is told which tab is shown.
 */
package com.rtst.widget.tab;

public interface TabFragmentListener {

    void setCurrentTab(TabFragment tab);
}
