/*
 * Shows orders in one tab per OrderTypeEnum constant, each tab an OrderListFragment filtered by
 * that constant's value. start opens the activity, and onCreate sets the layout and toolbar.
 * initView then builds the fragments, the pager adapter and the tab strip.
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

/**
 * 订单列表
 */
public class OrderListActivity extends UI {


    public XTabLayout tabLayout;
    public ViewPager viewPager;
    //viewPager内容
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 启动Activity
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OrderListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "全部订单";
        setToolBar(R.id.toolbar, options);

        initView();
    }


    public final void initView() {
        tabLayout = findViewById(R.id.xTabLayout);
        viewPager = findViewById(R.id.view_pager);
        // Position i maps to getByIndex(i), so the indices must run from 0 to values().length - 1
        // with no gap, or getByIndex throws.
        for (int i = 0; i < OrderTypeEnum.values().length; i++) {
            fragments.add(OrderListFragment.newInstance(OrderTypeEnum.getByIndex(i).getValue()));
        }
        // The fragments are all created up front, and getItem only returns them from the list.
        // Titles come from the same index lookup, so tab labels line up with their fragments.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @org.jetbrains.annotations.Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return OrderTypeEnum.getByIndex(position).getName();
            }
        });
        // Called after setAdapter so the tab strip can read the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }


}
