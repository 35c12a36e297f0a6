/*
 * Shows a search field and a two-column grid of shop items filled from a server search. initView
 * wires the views: a TextWatcher toggles the clear icon, and both the keyboard search action and
 * the button listener lead to doSearch with the trimmed text. doSearch hides the keyboard and
 * calls HttpClient.shoppingSearch, and on success it converts the response rows to ShopListBean
 * objects for the adapter. The static accessors let the separate listener classes reach the
 * activity's fields, and they return null before initView has run.
 */
package com.fentatro.nong.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.adapter.ShopListOtherAdapter;
import com.fentatro.nong.bean.ShopListBean;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;

import java.util.List;

public class ShoppingSearchActivity extends UI {

    public EditText searchEdit;
    public ImageView clearIcon;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the clear icon only while there is text. For example, typing one letter makes
            // it visible, and clearing the field makes it gone.
            if (s!=null &&s.length()>0) {
                clearIcon.setVisibility(View.VISIBLE);
            }else {
                clearIcon.setVisibility(View.GONE);
            }
            // Moves the cursor after the last character, so five characters put it at index 5.
            searchEdit.setSelection(searchEdit.getText().length());
        }
    };
    public ShopListOtherAdapter adapter;
    public RecyclerView recyclerView;
    public Button searchButton;

    public static ImageView getClearIcon(ShoppingSearchActivity activity) {
        return activity.clearIcon;
    }

    public static EditText getSearchEdit(ShoppingSearchActivity activity) {
        return activity.searchEdit;
    }

    public static void search(ShoppingSearchActivity activity, String query) {
        activity.doSearch(query);
    }

    public static ShopListOtherAdapter getAdapter(ShoppingSearchActivity activity) {
        return activity.adapter;
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ShoppingSearchActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses the activity when it is already at the top of the task
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_search);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "搜索";
        setToolBar(R.id.toolbar, options);

        // Runs after setContentView, since initView finds its views in that layout.
        initView();

    }

    public final void doSearch(String query){
        // Empty input sends no request and leaves the keyboard open; input of only spaces counts
        // once the callers have trimmed it.
        if (query.isEmpty()){
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of the search field identifies the window whose keyboard is hidden.
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        HttpClient.shoppingSearch(query, new HttpInterface() {
            @Override
            public void onSuccess(int flag, BaseResponseData responseData) {
                // Serializing the rows and parsing them back converts them into ShopListBean
                // objects; updateData receives them with 0 as its second argument.
                List<ShopListBean> data = JSON.parseArray(JSON.toJSONString(responseData.getRows()), ShopListBean.class);
                adapter.updateData(data, 0);
            }

            // Failure and completion do nothing here, so the grid keeps its previous results.
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }
        }, 100106);
    }



    public final void initView(){

        recyclerView = findViewById(R.id.search_result_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter must exist before any doSearch, since onSuccess writes to it.
        adapter = new ShopListOtherAdapter(this);

        recyclerView.setAdapter(adapter);
        searchButton = (Button) findView(R.id.search_do);
        searchButton.setVisibility(View.VISIBLE);
        clearIcon = (ImageView) findView(R.id.search_edit_clear_icon);
        searchEdit = (EditText) findView(R.id.search_edit);
        searchEdit.addTextChangedListener(textWatcher);
        // Starts hidden because the field begins empty and the watcher only runs on a change.
        clearIcon.setVisibility(View.GONE);
        clearIcon.setOnClickListener(new ClearClickListener(this));

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false lets other
                // actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    doSearch(searchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        searchButton.setOnClickListener(new SearchClickListener(this));
    }

}
