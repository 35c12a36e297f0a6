/*
 * Hosts the cart tab set up with MainTab.SHOPCART's container id. Each onTabShown creates a new
 * ShopCartFragment, targets R.id.home_fragment_container3 and adds it through the activity, which
 * must be a UI for the cast to succeed. The field then holds the fragment that addFragment
 * returns, replacing any earlier one.
 */
package com.fentatro.nong.main.fragment;

import android.os.Bundle;

import com.fentatro.nong.R;
import com.fentatro.nong.main.model.MainTab;
import com.netease.nim.uikit.common.activity.UI;

public class ShopCartHomeFragment extends MainTabFragment {
    public ShopCartFragment cartFragment;

    public ShopCartHomeFragment() {
        setContainerId(MainTab.SHOPCART.fragmentId);
    }

    @Override
    public void onTabShown() {
        attachFragment();
    }

    public final void attachFragment() {
        cartFragment = new ShopCartFragment();
        cartFragment.setContainerId(R.id.home_fragment_container3);
        cartFragment = (ShopCartFragment) ((UI) getActivity()).addFragment(cartFragment);
    }


    @Override
    public void onCurrentTabClicked() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // on current
        onCurrent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
