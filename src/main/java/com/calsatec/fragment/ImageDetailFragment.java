/*
 * Holds one image page of a chapter and passes its address, index and the activity's shared pager,
 * tabs and page state to an ImageViewPager. ImagePagerAdapter builds it with the full constructor.
 * When the system recreates it through the empty constructor, only the arguments survive.
 * onCreateView then takes the url and index from the arguments and fetches the shared objects from
 * the hosting ImageDetailActivity. The inflated view is cached and reused when the view is
 * recreated.
 */
package com.calsatec.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rtst.widget.tab.SwipeyTabs;
import com.calsatec.pokemonspecial.ImageDetailActivity;
import com.calsatec.pokemonspecial.R;
import com.calsatec.utils.CustomViewPager;
import com.calsatec.utils.ImageViewPager;
import com.calsatec.utils.PageState;

public final class ImageDetailFragment extends Fragment {

    private String imageUrl;
    private ViewGroup rootView;
    private ImageViewPager imagePager;
    private int index;
    private PageState pageState;
    private SwipeyTabs tabs;
    private CustomViewPager outerPager;

    /**
     * The system uses this constructor when it re-instantiates the fragment. It leaves every field
     * unset, and onCreateView detects that through a null imageUrl.
     */
    public ImageDetailFragment() {

    }

    /**
     * The pager, tabs and page state live only in this instance. Only the url and index are also
     * written to the arguments.
     */
    public ImageDetailFragment(String imageUrl, CustomViewPager outerPager, SwipeyTabs tabs, int index, PageState pageState) {
        this.imageUrl = imageUrl;
        this.outerPager = outerPager;
        this.tabs = tabs;
        this.index = index;
        this.pageState = pageState;
        // Kept for a page that the system restores through the empty constructor.
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        args.putInt("index", index);
        setArguments(args);
    }

    /**
     * Inflates the view once and reuses it afterwards.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.image_detail, container, false);
            imagePager = (ImageViewPager) rootView.findViewById(R.id.image_view_pager);
            // The cast below assumes the host is an ImageDetailActivity whose layout has the
            // viewpager and swipeytabs ids.
            if (imageUrl == null) {
                // Restored: the page comes from the arguments, the shared objects from the activity.
                imageUrl = getArguments().getString("url");
                index = getArguments().getInt("index");
                outerPager = (CustomViewPager) getActivity().findViewById(R.id.viewpager);
                tabs = (SwipeyTabs) getActivity().findViewById(R.id.swipeytabs);
                pageState = ((ImageDetailActivity) getActivity()).pageState;
            }
            // init runs once per inflated tree, because the reuse branch below skips it.
            imagePager.init(imageUrl, outerPager, tabs, index, pageState);
        } else {
            // This removes the view from its current parent.
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

}
