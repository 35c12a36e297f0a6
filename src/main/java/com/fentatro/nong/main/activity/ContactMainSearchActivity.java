/*
 * Searches friends, teams and chat history as the user types, then opens the matching session or
 * message. onCreate builds a ContactDataAdapter over a provider for item types 1, 2 and 4, groups
 * results with ContactTypeGroupStrategy and gives each type its view holder. searchWatcher sets a
 * filter and queries the adapter on every non-empty edit. onItemClick reads the clicked item's
 * type to open a P2P session, a team session or a message view, while the clear icon works through
 * ClearTextClickListener.
 */
package com.fentatro.nong.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.fentatro.nong.session.SessionHelper;
import com.fentatro.nong.session.search.DisplayMessageActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.business.contact.core.item.MsgItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.MsgHolder;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.payeasenet.service.sdk.R;

public class ContactMainSearchActivity extends UI implements AdapterView.OnItemClickListener {

	public ListView resultList;

	public EditText searchInput;

	public ImageView clearButton;
    
    /**
     * 联系人列表adapter
     */
    public ContactDataAdapter contactAdapter;

    /**
     * Static accessor so ClearTextClickListener can reach the search box; it returns null until
     * onCreate has run.
     */
    public static EditText getSearchInput(ContactMainSearchActivity activity) {
        return activity.searchInput;
    }

    public static final void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ContactMainSearchActivity.class);
        context.startActivity(intent);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_main_search);

		ToolBarOptions options = new NimToolBarOptions();
		options.titleString = "查找联系人";
		setToolBar(R.id.toolbar, options);

		resultList = (ListView) findViewById(R.id.search_list);
		// The list is hidden here and shown again further down, so it is visible once onCreate
		// returns.
		resultList.setVisibility(View.GONE);

        ContactGroupStrategy groupStrategy = new ContactTypeGroupStrategy();

        // 1: 好友, 2: 群组, 4: 聊天记录
        ContactDataProvider contactDataProvider = new ContactDataProvider(1, 2, 4);
        contactAdapter = new ContactDataAdapter(this, groupStrategy, contactDataProvider);
        // -1 maps label rows to LabelHolder, while friend and team rows share ContactHolder.
        contactAdapter.addViewHolder(-1, LabelHolder.class);
        contactAdapter.addViewHolder(1, ContactHolder.class);
        contactAdapter.addViewHolder(2, ContactHolder.class);
        contactAdapter.addViewHolder(4, MsgHolder.class);

        resultList.setAdapter(contactAdapter);
        resultList.setOnItemClickListener(this);
        resultList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any change of scroll state, such as the start of a drag or fling, hides the soft
                // keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        findViewById(R.id.frameLayout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press on the surrounding frame closes the screen; returning true consumes that
                // touch so nothing else handles it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ContactMainSearchActivity.this.finish();
                    return true;
                }
                return false;
            }
        });

		resultList.setVisibility(View.VISIBLE);
		clearButton = (ImageView) findView(R.id.search_clear);
		searchInput = (EditText) findView(R.id.search_bar);
		searchInput.addTextChangedListener(searchWatcher);
		// Starts hidden because the box is empty; searchWatcher shows it after the first
		// character.
		clearButton.setVisibility(View.GONE);
		clearButton.setOnClickListener(new ClearTextClickListener(this));
	}

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Only non-empty text runs a query; clearing the box just hides the icon and leaves
            // the last results in the list.
            if (editable != null && editable.length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
                // Answers true only for MsgItem entries and false for friends and teams; it is set
                // before query so that query runs with it.
                ContactItemFilter contactItemFilter = new ContactItemFilter() {
                    @Override
                    public boolean filter(AbsContactItem item) {
                        if (item instanceof MsgItem) {
                            return true;
                        }

                        return false;
                    }
                };

                contactAdapter.setFilter(contactItemFilter);
                // The query uses the trimmed text, so "  ab " searches for "ab".
                contactAdapter.query(searchInput.getText().toString().trim());

            } else {
                clearButton.setVisibility(View.GONE);
            }
            searchInput.setSelection(searchInput.getText().length());

        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Types other than 1, 2 and 4 match no case, so clicking them does nothing.
        AbsContactItem item = (AbsContactItem) contactAdapter.getItem(position);

        switch (item.getItemType()) {

            // Type 2 is a team, opened as a team session by its contact id.
            case 2: {
                ContactItem contactItem = (ContactItem) item;
                final String selected = contactItem.getContact().getContactId();
                SessionHelper.startTeamSession(this, selected);
            }
            break;
            case 1: {
                ContactItem contactItem = (ContactItem) item;
                final String selected = contactItem.getContact().getContactId();
                SessionHelper.startP2PSession(this, selected);
            }
            break;
            case 4: {
                // 消息记录点击
                MsgItem msgItem = (MsgItem) item;
                MsgIndexRecord record = msgItem.getRecord();
                // A record with several hits, such as a count of 3, opens the detail list; a
                // single hit opens that message directly.
                if (record.getCount() > 1) {
                    GlobalSearchDetailActivity2.start(this, record);
                } else {
                    IMMessage message = record.getMessage();
                    DisplayMessageActivity.start(this, message);
                }
            }
            break;
        }
    }

    /**
     * 联系人分组策略
     */
    public static class ContactTypeGroupStrategy extends ContactGroupStrategy {
        public ContactTypeGroupStrategy() {
            // The keys registered here are the strings that belongs returns; "?" is registered
            // with an empty title.
            add("?", 0, "");
            add("TEAM", 1, "群组");
            add("FRIEND", 2, "好友");
            add("MSG", 3, "聊天记录");
        }

        @Override
        public String belongs(AbsContactItem item) {
            // Uses the same type numbers as the view holders and onItemClick: 2 goes to TEAM, 1 to
            // FRIEND and 4 to MSG, and any other type returns null.
            switch (item.getItemType()) {
                case 2:
                    return "TEAM";
                case 1:
                    return "FRIEND";
                case 4:
                    return "MSG";
            }
            return null;
        }
    }

	@Override
	public void onResume() {
		super.onResume();
	}
}
