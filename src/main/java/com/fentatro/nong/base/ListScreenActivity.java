package com.fentatro.nong.base;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fentatro.nong.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of rows under a title; a tap on a row reaches onRowClick.
 */
public abstract class ListScreenActivity extends UI {

    protected final List<String> rows = new ArrayList<>();
    protected ArrayAdapter<String> adapter;

    protected abstract String screenTitle();

    protected void onRowClick(int position) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_list_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = screenTitle();
        setToolBar(R.id.toolbar, options);
        ListView list = findView(R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onRowClick(position));
    }

    protected void showRows(List<String> items) {
        rows.clear();
        rows.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
