/*
 * Both home tabs read the same asset and keep only the lines whose first field names their list,
 * so one file feeds every list. listView then shows the result with row i holding chapters.get(i),
 * which the tabs' tap handlers rely on.
 */
package com.calsatec.utils;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calsatec.model.Chapter;
import com.calsatec.model.ChapterPage;
import com.calsatec.pokemonspecial.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads the lists of the home tabs from asset chapters.txt, one entry a line:
 * list|id|title, followed by |url for each page of a catalog chapter, and shows them.
 */
public final class ChapterLoader {

    /**
     * Reads the whole asset on each call and keeps file order; lines of other lists are skipped,
     * and with no match the result is empty. Example: catalog|1|T|a.png|b.png gives id 1, title T
     * and pages a.png, b.png, while a three-field line gives no pages.
     */
    public static ArrayList<Chapter> load(Context context, String list) {
        ArrayList<Chapter> chapters = new ArrayList<Chapter>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("chapters.txt"), "UTF-8"));
            for (String line; (line = reader.readLine()) != null;) {
                // The bar is escaped because split takes a regex. Trailing empty fields are
                // dropped, so a line ending in a bar adds no empty page.
                String[] fields = line.split("\\|");
                if (fields[0].equals(list)) {
                    ArrayList<ChapterPage> pages = new ArrayList<ChapterPage>();
                    for (int i = 3; i < fields.length; i++) {
                        pages.add(new ChapterPage(fields[i]));
                    }
                    chapters.add(new Chapter(fields[1], fields[2], pages));
                }
            }
            reader.close();
        } catch (IOException ex) {
            // Rethrown unchecked, so onCreateView needs no catch; an unreadable asset fails the
            // screen instead of giving an empty list.
            throw new IllegalStateException("asset chapters.txt unreadable", ex);
        }
        return chapters;
    }

    /**
     * A list of the chapters' titles, one row each, that hands a tapped row to listener.
     */
    public static ListView listView(Context context, ArrayList<Chapter> chapters, AdapterView.OnItemClickListener listener) {
        ArrayList<String> titles = new ArrayList<String>();
        for (Chapter chapter : chapters) {
            titles.add(chapter.getTitle());
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, R.layout.item_list, titles));
        list.setOnItemClickListener(listener);
        return list;
    }
}
