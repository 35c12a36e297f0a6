/*
 * Builds a tab bar with one equal-width label per MainTab and shows one tab's container at a time.
 * Each tab's fragment is created the first time that tab is selected and is kept afterwards.
 * selectTab is the single path for switching: taps, start-up and EventBus string events all go
 * through it. Results from the QR scanner and the contact picker return to onActivityResult; a
 * scan is only toasted, and a non-empty pick creates a server group whose chat is then opened.
 */
package com.fentatro.nong.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.acker.simplezxing.activity.CaptureActivity;
import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.GroupBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.R;
import com.fentatro.nong.main.fragment.MainTabFragment;
import com.fentatro.nong.main.fragment.MineHomeFragment;
import com.fentatro.nong.main.fragment.SessionListFragment;
import com.fentatro.nong.main.fragment.ShopCartHomeFragment;
import com.fentatro.nong.main.fragment.ShoppingContainerFragment;
import com.fentatro.nong.main.model.MainTab;
import com.fentatro.nong.session.SessionHelper;
import com.fentatro.nong.shopping.ClassifyFragment2;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.net.EventBusHelper;

/**
 * The main screen: the four tabs (messages, shop, cart, me) and the tab bar that switches them.
 */
public class MainActivity extends UI {

    /** The request code of the QR scanner (CaptureActivity); the scanned text comes back in its result. */
    public static final int REQUEST_SCAN = 61680;
    /** The request code of the contact picker of "发起群聊"; the picked accounts make a new group. */
    public static final int REQUEST_CREATE_TEAM = 2;

    /**
     * Indexed by tabIndex and sized to the number of MainTab values. An entry stays null until its
     * tab is first selected.
     */
    private final MainTabFragment[] tabs = new MainTabFragment[MainTab.values().length];
    private final TextView[] titles = new TextView[MainTab.values().length];
    /**
     * Null until the first selectTab in onCreate, which guarantees that the first selection is
     * never treated as a re-tap.
     */
    private MainTab current;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and removes the activities above it,
     * instead of stacking a second main screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        LinearLayout bar = findView(R.id.main_tab_bar);
        // Each label's tab is captured by the final loop variable, so a tap selects the tab whose
        // title it shows.
        for (final MainTab tab : MainTab.values()) {
            TextView title = new TextView(this);
            title.setText(tab.title);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
            // A width of 0 with weight 1 makes all labels share the bar's width equally.
            bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // Each tab's tabIndex must be unique and below the number of values, or the labels
            // would overwrite each other or go out of the array's bounds.
            titles[tab.tabIndex] = title;
        }
        // The first tab is selected only after every label exists, because selectTab recolours all
        // of them.
        selectTab(MainTab.RECENT_CONTACTS);
        // Registered here and unregistered in onDestroy, so onEvent receives events only while
        // this activity exists.
        EventBusHelper.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.getDefault().unregister(this);
        super.onDestroy();
    }

    private MainTabFragment create(MainTab tab) {
        // Any tab not listed, such as RECENT_CONTACTS, gets the session list.
        switch (tab) {
            case SHOPPING:
                return new ShoppingContainerFragment();
            case SHOPCART:
                return new ShopCartHomeFragment();
            case ME:
                return new MineHomeFragment();
            default:
                return new SessionListFragment();
        }
    }

    /** Shows the tab; the first time it is shown its fragment is made, later it is told it is current. */
    public void selectTab(MainTab tab) {
        // Selecting the tab that is already current does not switch anything; the tap is passed to
        // its fragment instead.
        if (tab == current) {
            tabs[tab.tabIndex].onCurrentTabClicked();
            return;
        }
        current = tab;
        for (MainTab t : MainTab.values()) {
            // Other tabs are only hidden, not removed, so their fragments keep their state while
            // another tab is shown.
            findViewById(t.fragmentId).setVisibility(t == tab ? View.VISIBLE : View.GONE);
            titles[t.tabIndex].setTextColor(t == tab ? getResources().getColor(R.color.color_main_tab_selected)
                    : Color.DKGRAY);
        }
        // On the first selection the fragment is only added. onCurrent is called only on later
        // selections of an existing fragment.
        if (tabs[tab.tabIndex] == null) {
            tabs[tab.tabIndex] = (MainTabFragment) addFragment(create(tab));
        } else {
            tabs[tab.tabIndex].onCurrent();
        }
    }

    public MainTab getCurrentTab() {
        return current;
    }

    /** Tab jumps posted by the shop: "card" opens the cart, "homeJump_classify" the categories. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("card".equals(event)) {
            selectTab(MainTab.SHOPCART);
        } else if ("homeJump_classify".equals(event)) {
            selectTab(MainTab.SHOPPING);
            // The category page is added over the shop container and put on the back stack, so
            // Back pops it and shows the shop again. commitAllowingStateLoss lets the commit run
            // even after the state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(MainTab.SHOPPING.fragmentId, new ClassifyFragment2())
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one that returns no data, is ignored. A successful scan's text is
        // only shown in a toast.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            String text = data.getStringExtra(CaptureActivity.EXTRA_SCAN_RESULT);
            if (text != null) {
                ToastHelper.showToast(this, text);
            }
        } else if (requestCode == REQUEST_CREATE_TEAM && resultCode == RESULT_OK && data != null) {
            ArrayList<String> picked = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
            // A pick with no accounts creates no group.
            if (picked != null && !picked.isEmpty()) {
                createTeam(picked);
            }
        }
    }

    /** Creates the group with the picked accounts on the server, then opens its chat. */
    private void createTeam(List<String> accounts) {
        // The accounts are joined with commas, so a pick of a and b is sent as "a,b". The request
        // reuses REQUEST_CREATE_TEAM as its request code.
        HttpClient.createGroup(TextUtils.join(",", accounts), new HttpInterface() {
            @Override
            public void onSuccess(int requestCode, BaseResponseData data) {
                // The reply is re-parsed into a GroupBean, and the tid it carries opens the new
                // group's chat.
                GroupBean group = JSON.parseObject(JSON.toJSONString(data.getData()), GroupBean.class);
                SessionHelper.startTeamSession(MainActivity.this, group.getTid());
            }

            @Override
            public void onFailure(int requestCode, String message) {
                ToastHelper.showToast(MainActivity.this, message);
            }

            @Override
            public void onComplete() {
            }
        }, REQUEST_CREATE_TEAM);
    }
}
