/*
 * Hosts the tab set up with MainTab.ME's container id. Each time the tab is shown, it creates a
 * new MineFragment, targets R.id.home_fragment_container2 and adds it through the hosting
 * activity, keeping the instance that addFragment returns. Destroying this fragment also clears
 * MineDataCache.
 */
package com.fentatro.nong.main.fragment;

import android.os.Bundle;

import com.fentatro.nong.R;
import com.fentatro.nong.main.model.MainTab;
import com.fentatro.nong.user.MineFragment;
import com.netease.nim.uikit.common.activity.UI;

import app.net.MineDataCache;

public class MineHomeFragment extends MainTabFragment {

    public MineFragment mineFragment;

    public MineHomeFragment() {
        setContainerId(MainTab.ME.fragmentId);
    }

    @Override
    public void onTabShown() {
        attachFragment();
    }

    public final void attachFragment() {
        mineFragment = new MineFragment();
        mineFragment.setContainerId(R.id.home_fragment_container2);
        // The cast requires the activity to be a UI, or a ClassCastException is thrown. The field
        // is then overwritten with the fragment that addFragment returns.
        mineFragment = (MineFragment) ((UI) getActivity()).addFragment(mineFragment);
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
        MineDataCache.clear();
    }
}
