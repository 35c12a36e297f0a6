package com.fentatro.nong.main.model;

import com.fentatro.nong.R;

/**
 * The tabs of the main screen: each has its title, the container it sits in and the layout it shows.
 */
public enum MainTab {
    RECENT_CONTACTS(0, "消息", R.id.main_tab_recent, R.layout.session_list),
    SHOPPING(1, "商城", R.id.main_tab_shopping, R.layout.shopping),
    SHOPCART(2, "购物车", R.id.main_tab_shopcart, R.layout.fragment_shopcart_home),
    ME(3, "我的", R.id.main_tab_me, R.layout.mine_home);

    public final int tabIndex;
    public final String title;
    public final int fragmentId;
    public final int layoutId;

    MainTab(int tabIndex, String title, int fragmentId, int layoutId) {
        this.tabIndex = tabIndex;
        this.title = title;
        this.fragmentId = fragmentId;
        this.layoutId = layoutId;
    }

    public static MainTab fromFragmentId(int fragmentId) {
        for (MainTab tab : values()) {
            if (tab.fragmentId == fragmentId) {
                return tab;
            }
        }
        return null;
    }
}
