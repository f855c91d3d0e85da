/*
 * Runs on its own thread, started by ImageViewPager.init. The bitmap reaches the view through
 * ImageShowTask and view.post, because the view may be changed only on the UI thread.
 */
package com.calsatec.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Runs off the UI thread; a decoded image is posted to the view, anything else is dropped.
 */
final class ImageFetchTask implements Runnable {
    final ImageViewPager view;
    private final String url;

    ImageFetchTask(ImageViewPager view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            // A relative url throws MalformedURLException, and a 404 makes openStream throw
            // FileNotFoundException; both are IOExceptions caught below.
            InputStream in = new URL(url).openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            if (bitmap != null) {
                view.post(new ImageShowTask(this, bitmap));
            }
        } catch (IOException ex) {
            // The page stays plain.
        }
    }
}
