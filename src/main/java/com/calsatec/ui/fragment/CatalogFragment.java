/*
 * Catalog tab of the home screen. onCreateView reads the catalog lines of chapters.txt and keeps
 * them, and onItemClick maps a tapped row back to its chapter by position. This works because
 * ChapterLoader.listView adds the titles in list order.
 */
package com.calsatec.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rtst.widget.tab.TabFragment;
import com.calsatec.model.Chapter;
import com.calsatec.pokemonspecial.ImageDetailActivity;
import com.calsatec.utils.ChapterLoader;

import java.util.ArrayList;

/**
 * Lists the chapters by title; a tap opens ImageDetailActivity on the tapped chapter.
 */
public class CatalogFragment extends TabFragment implements AdapterView.OnItemClickListener {

    private ArrayList<Chapter> chapters;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read again whenever the view is rebuilt; a tap can only come from the list built here,
        // so chapters is always set by then.
        chapters = ChapterLoader.load(getActivity(), "catalog");
        return ChapterLoader.listView(getActivity(), chapters, this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View itemView, int position, long id) {
        Intent intent = new Intent(getActivity(), ImageDetailActivity.class);
        // The whole Chapter, pages included, goes as a Serializable extra. CHAPTER is the row
        // index, so the second row sends 1.
        intent.putExtra("item", chapters.get(position));
        intent.putExtra("CHAPTER", position);
        startActivity(intent);
    }
}
