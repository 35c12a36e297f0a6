/*
 * Shows a toolbar over a tabbed pager of bill lists, one WalletBillListFragment per entry of
 * titles. initView creates the fragments in the order of titles, so fragment i and page title i
 * match, and the pager adapter serves both from the same index. tabLayout.setupWithViewPager then
 * links the tabs to that adapter.
 */
package com.fentatro.nong.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;

public class WalletBillActivity extends UI {

    public XTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * newInstance compares each name with the first title, giving filter 1 for it and filter 2 for
     * any other title.
     */
    public String[] titles = {"提现","划拨"};
    /**
     * Filled by initView, and the pager adapter reads this list directly, so its size is the page
     * count.
     */
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public static ArrayList getFragments(WalletBillActivity activity) {
        return activity.fragments;
    }

    public static String[] getTitles(WalletBillActivity activity) {
        return activity.titles;
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WalletBillActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the toolbar, tablayout and view_pager ids that this activity
        // looks up.
        setContentView(R.layout.activity_order_list);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "提现账户账单";
        setToolBar(R.id.toolbar, options);

        initView();

    }

    public final void initView() {

        tabLayout = (XTabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        for (int i = 0; i < titles.length; i++) {

            // Each fragment gets its title at creation and keeps the derived filter in its
            // arguments.
            fragments.add(WalletBillListFragment.newInstance(titles[i]));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public @Nullable
            CharSequence getPageTitle(int position) {
                // Generate title based on item position
                return titles[position];
            }
        });
        // Must follow setAdapter, so the tabs are linked to an adapter that already exists.
        tabLayout.setupWithViewPager(viewPager);

    }
}
