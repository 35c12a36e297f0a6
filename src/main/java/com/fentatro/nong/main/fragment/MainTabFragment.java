package com.fentatro.nong.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentatro.nong.main.model.MainTab;
import com.netease.nim.uikit.common.fragment.TFragment;

/**
 * A tab of the main screen: shows its tab's layout; initData runs the first time the tab is current,
 * onTabShown every time.
 */
public class MainTabFragment extends TFragment {

    private boolean initialized;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(MainTab.fromFragmentId(getContainerId()).layoutId, container, false);
    }

    public void onCurrent() {
        if (getView() == null) {
            return;
        }
        if (!initialized) {
            initialized = true;
            initData();
        }
        onTabShown();
    }

    public void initData() {
    }

    public void onTabShown() {
    }

    public void onCurrentTabClicked() {
    }
}
