/*
 * Value object that ChapterLoader makes from one line of chapters.txt. Every field is set once,
 * but getPages returns the list itself, so a change a caller makes to it shows in the chapter.
 */
package com.calsatec.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An intro article or a catalog chapter; travels in intent extras.
 */
public class Chapter implements Serializable {

    private final String id;
    private final String title;
    /**
     * Declared as ArrayList rather than List, so the field's declared type is itself Serializable.
     */
    private final ArrayList<ChapterPage> pages;

    /**
     * id holds a number; an intro article's page is asset data/<id>.htm.
     */
    public Chapter(String id, String title, ArrayList<ChapterPage> pages) {
        this.id = id;
        this.title = title;
        this.pages = pages;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ChapterPage> getPages() {
        return pages;
    }
}
