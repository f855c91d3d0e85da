/*
 * Shows one chapter as a local HTML page in a WebView, with a banner ad and previous/next buttons.
 * onCreate reads the pager position and chapter number from the arguments. onCreateView runs after
 * it and uses those values to wire the buttons and build the asset address. The view tree is built
 * once and kept in a field, so later view requests get the same tree back. PageWebViewClient hides
 * the progress bar once the page has loaded, and onDestroy releases the ad.
 */
package com.calsatec.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.calsatec.pokemonspecial.R;

public final class ChapterPageFragment extends Fragment {

    /**
     * Package-visible so PageWebViewClient can hide it when loading ends.
     */
    ProgressBar progressBar;
    private WebView webView;
    private int position;
    private ViewGroup rootView;
    private int chapter;
    private Button nextButton;
    private Button prevButton;
    private AdView adView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call builds the tree. A later call, after the fragment's view was torn down
        // while the fragment lived on, reuses the cached tree. That tree must first be detached
        // from its old parent, because a view can have only one parent at a time.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.web_view, container, false);
            webView = (WebView) rootView.findViewById(R.id.web_view);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
            nextButton = (Button) rootView.findViewById(R.id.btn_next);
            prevButton = (Button) rootView.findViewById(R.id.btn_prev);
            // Both targets are fixed from position when the view is built, so onCreate must
            // already have set position.
            prevButton.setOnClickListener(new PageButtonClickListener(this, position - 1));
            nextButton.setOnClickListener(new PageButtonClickListener(this, position + 1));
            adView = (AdView) rootView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest();
            // Requests from the emulator and from one listed device are marked as test ad
            // requests.
            adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
            adRequest.addTestDevice("6EF17ACA6CD50AF6BDEA46D15C532242");
            adView.loadAd(adRequest);

            webView.setWebChromeClient(new WebChromeClient());
            webView.setVisibility(View.GONE);
            webView.setWebViewClient(new PageWebViewClient(this));
            webView.setVisibility(View.VISIBLE);
            // For example, chapter 12 loads data/12.htm from the app's assets. A missing "chapter"
            // argument gives chapter 1 and so data/1.htm.
            String url = String.format("file:///android_asset/data/%d.htm", chapter);
            webView.loadUrl(url);
        } else {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key falls back to position 0 or chapter 1. Without any arguments both
            // fields stay 0.
            this.position = args.getInt("position", 0);
            this.chapter = args.getInt("chapter", 1);
        }
    }

    @Override
    public final void onDestroy() {
        // adView is null when onCreateView never ran for this fragment.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
