/*
 * Fills an OrderListFragment's three view fields from a root view. Each id is looked up as a
 * required view and cast to the field's type, with the field name passed along for error messages.
 * The returned unbinder keeps no reference and its unbind does nothing, so the fields stay set.
 */
package com.fentatro.nong.shopping;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.netease.nim.uikit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import butterknife.internal.ViewBinder;

/**
 * 依赖注入框架初始化view
 */
public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        final Unbinder unbinder = createUnbinder(target);
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        target.rcl_goods = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcl_goods, "field 'rcl_goods'"), R.id.rcl_goods, "field 'rcl_goods'");
        target.mLoadingLayout = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'"), R.id.loadingLayout, "field 'mLoadingLayout'");
        return unbinder;
    }

    public FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    public static class FragmentUnbinder<T extends OrderListFragment> implements Unbinder {
        @Override
        public void unbind() {
        }

        /**
         * The target is accepted but not stored.
         */
        public FragmentUnbinder(T target) {
        }
    }
}
