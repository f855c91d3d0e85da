/*
 * Serializable, so a chapter's pages go into an intent extra along with it; url may be relative or
 * absolute.
 */
package com.calsatec.model;

import java.io.Serializable;

/**
 * One image page of a chapter; a relative url is resolved against the content host.
 */
public class ChapterPage implements Serializable {

    private final String url;

    public ChapterPage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
