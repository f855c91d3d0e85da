/*
 * Intro tab of the home screen, built like the catalog tab from the intro lines of chapters.txt.
 * Unlike the catalog tab, a tap hands the reader every article, not only the tapped one.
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
import com.calsatec.pokemonspecial.ChapterActivity;
import com.calsatec.utils.ChapterLoader;

import java.util.ArrayList;

/**
 * Lists the intro articles by title; a tap opens ChapterActivity on all of them, at the tapped one.
 */
public class IntroFragment extends TabFragment implements AdapterView.OnItemClickListener {

    private ArrayList<Chapter> articles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        articles = ChapterLoader.load(getActivity(), "intro");
        return ChapterLoader.listView(getActivity(), articles, this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View itemView, int position, long id) {
        Intent intent = new Intent(getActivity(), ChapterActivity.class);
        // The whole list goes, so ChapterActivity can page among all the articles; position picks
        // the one it opens on, e.g. the third row of three sends 2.
        intent.putExtra("items", articles);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
