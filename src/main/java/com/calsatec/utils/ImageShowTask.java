/*
 * Second half of ImageFetchTask. It reaches the view through the task that posted it and runs on
 * the UI thread, which View.post ensures.
 */
package com.calsatec.utils;

import android.graphics.Bitmap;

/**
 * Sets the fetched image on the UI thread.
 */
final class ImageShowTask implements Runnable {
    final ImageFetchTask task;
    private final Bitmap bitmap;

    ImageShowTask(ImageFetchTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        task.view.setImageBitmap(bitmap);
    }
}
