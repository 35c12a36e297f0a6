/*
 * Hosts the shopping tab set up with MainTab.SHOPPING's container id. Each onTabShown creates a
 * new ShoppingFragment2, targets R.id.home_fragment_container1 and adds it through the activity,
 * which must be a UI for the cast to succeed. The field then holds the fragment that addFragment
 * returns. onActivityCreated calls the inherited onCurrent once the parent setup is done.
 */
package com.fentatro.nong.main.fragment;

import android.os.Bundle;

import com.fentatro.nong.R;
import com.fentatro.nong.main.model.MainTab;
import com.fentatro.nong.shopping.ShoppingFragment2;
import com.netease.nim.uikit.common.activity.UI;

public class ShoppingContainerFragment extends MainTabFragment {

    public ShoppingFragment2 shoppingFragment;

    public ShoppingContainerFragment() {
        setContainerId(MainTab.SHOPPING.fragmentId);
    }

    @Override
    public void onTabShown() {
        attachFragment();
    }

    public final void attachFragment() {
        shoppingFragment = new ShoppingFragment2();
        shoppingFragment.setContainerId(R.id.home_fragment_container1);
        shoppingFragment = (ShoppingFragment2) ((UI) getActivity()).addFragment(shoppingFragment);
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
