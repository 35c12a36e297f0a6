package com.fentatro.nong.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.fentatro.nong.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of rows under a title; a tap on a row reaches onRowClick. It may show an input bar above
 * the rows.
 */
public abstract class ListScreenActivity extends UI {

    protected final List<String> rows = new ArrayList<>();
    protected ArrayAdapter<String> adapter;

    protected abstract String screenTitle();

    protected void onRowClick(int position) {
    }

    /** For the screens that send requests: a failed one shows its message. */
    public void onFailure(int requestCode, String message) {
        ToastHelper.showToast(this, message);
    }

    public void onComplete() {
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
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick(position);
            }
        });
    }

    /** What the input bar's button does with the trimmed text typed. */
    protected interface InputAction {
        void onInput(String text);
    }

    /** Shows the input bar with this hint and button; an empty text only shows the hint again. */
    protected EditText showInputBar(String hint, String actionText, InputAction action) {
        findView(R.id.input_bar).setVisibility(View.VISIBLE);
        final EditText input = findView(R.id.input);
        input.setHint(hint);
        Button button = findView(R.id.action);
        button.setText(actionText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.isEmpty()) {
                    ToastHelper.showToast(ListScreenActivity.this, hint);
                } else {
                    action.onInput(text);
                }
            }
        });
        return input;
    }

    protected void showRows(List<String> items) {
        rows.clear();
        rows.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
