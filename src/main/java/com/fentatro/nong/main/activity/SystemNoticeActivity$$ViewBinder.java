/*
 * Fills the activity's three view fields from its layout and returns an unbinder. The bind method
 * looks each view up by resource id in the source, casts it to the field's type and assigns it
 * directly onto the target, so those fields must be reachable from this class. The returned
 * unbinder only holds the target. Its unbind does nothing, so the fields stay set.
 */
package com.fentatro.nong.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.netease.nim.uikit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import butterknife.internal.ViewBinder;

public class SystemNoticeActivity$$ViewBinder<T extends com.fentatro.nong.main.activity.SystemNoticeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        com.fentatro.nong.main.activity.SystemNoticeActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent, and the quoted field text names the field
        // in that error. castView then checks that the view has the field's type.
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        target.rcl_goods = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcl_goods, "field 'rcl_goods'"), R.id.rcl_goods, "field 'rcl_goods'");
        target.mLoadingLayout = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.state_layout, "field 'mLoadingLayout'"), R.id.state_layout, "field 'mLoadingLayout'");
        return unbinder;
    }

    public com.fentatro.nong.main.activity.SystemNoticeActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
        return new com.fentatro.nong.main.activity.SystemNoticeActivity$$ViewBinder.ActivityUnbinder<T>(target);
    }

    public static class ActivityUnbinder<T extends com.fentatro.nong.main.activity.SystemNoticeActivity> implements Unbinder {
        public T target;

        public ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
        }
    }
}
