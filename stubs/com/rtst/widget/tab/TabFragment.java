/*
 * Stand-in for the rtst widget library's TabFragment, which no registry serves: a support Fragment
 * that hands itself to its activity's TabFragmentListener when the pager makes it the shown page.
 */
package com.rtst.widget.tab;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class TabFragment extends Fragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() instanceof TabFragmentListener) {
            ((TabFragmentListener) getActivity()).setCurrentTab(this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The pager marks its first page before the page is attached.
        setUserVisibleHint(getUserVisibleHint());
    }
}
