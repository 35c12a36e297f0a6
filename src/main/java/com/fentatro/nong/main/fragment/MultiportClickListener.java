package com.fentatro.nong.main.fragment;

import android.view.View;

import com.fentatro.nong.main.activity.MultiportActivity;

public class MultiportClickListener implements View.OnClickListener {

    private final SessionListFragment fragment;

    public MultiportClickListener(SessionListFragment fragment) {
        this.fragment = fragment;
    }

    // Repeated clicks are filtered by the AspectDoubleClick aspect woven in at build time.
    @Override
    public void onClick(View v) {
        // Passes the list last stored by the observer, which is null before any multiport event.
        MultiportActivity.start(fragment.getActivity(), fragment.onlineClients);
    }
}
