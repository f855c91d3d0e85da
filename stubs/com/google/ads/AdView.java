/*
 * Stand-in for the ad service's banner view; the ad service is not rebuilt here, so the banner
 * asks for no ad and shows nothing.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden at once, unlike the real AdView, which stays visible.
        setVisibility(GONE);
    }

    /** Asks for an ad. */
    public void loadAd(AdRequest request) {
    }

    /** Releases the ad. */
    public void destroy() {
    }
}
