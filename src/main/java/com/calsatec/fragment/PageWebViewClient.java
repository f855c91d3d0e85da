/*
 * Hides the progress bar of a ChapterPageFragment when its WebView finishes loading a page.
 */
package com.calsatec.fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageWebViewClient extends WebViewClient {
    final ChapterPageFragment fragment;

    PageWebViewClient(ChapterPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView wb, String url) {
        // Runs after every finished load. This class only hides the bar and never shows it again.
        fragment.progressBar.setVisibility(View.GONE);
        super.onPageFinished(wb, url);
    }
}
