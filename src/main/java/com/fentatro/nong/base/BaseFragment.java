/*
 * Base for fragments that inflate their layout once and keep that view across view recreation.
 * onCreateView inflates the layout, calls initViews and marks the view ready on first use.
 * loadData then runs at most once per view lifetime, on the first tryLazyLoad after the view is
 * ready, called either from onCreateView or from setUserVisibleHint when the fragment becomes
 * visible. onDestroyView clears both flags.
 */
package com.fentatro.nong.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /**
     * Set before loadData runs, so if loadData calls back into tryLazyLoad it does not load a
     * second time.
     */
    public boolean lazyLoaded = false;
    public View rootView;
    /**
     * Stays false until initViews has run, so a visibility hint that arrives before the view
     * exists does nothing.
     */
    public boolean viewReady = false;

    public void tryLazyLoad() {
        if (!lazyLoaded && viewReady) {
            lazyLoaded = true;

            loadData();
        }
    }

    /**
     * fragment layout id
     */
    public abstract int getLayoutId();

    public static View getRootView(BaseFragment fragment) {
        return fragment.rootView;
    }

    public abstract void initViews();


    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier creation is returned as is, and initViews is not called
        // again for it.
        View rootView = this.rootView;

        if (null == rootView) {
            this.rootView = inflater.inflate(getLayoutId(), container, false);
            initViews();
            viewReady = true;
            tryLazyLoad();
        } else {
            // The cached view may still sit in an old parent. It is removed from it before this
            // method returns the view.
            ViewGroup parent = (ViewGroup) rootView.getParent();

            if (null != parent) {
                parent.removeView(rootView);
            }
        }

        return this.rootView;
    }

    public abstract void loadData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears both flags, but the view itself stays cached in rootView.
        lazyLoaded = false;
        viewReady = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getUserVisibleHint()){
            tryLazyLoad();
        }
    }
}
