/*
 * Binds the three view fields of a WalletBillListFragment by id. bind looks each view up under
 * source through the finder as a required view, casts it to the field's type and assigns it. It
 * then returns a Binding from createBinding. The string passed with each lookup names the field in
 * the finder's error messages.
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

public class WalletBillListFragment$$ViewBinder<T extends WalletBillListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Binding<T> binding = createBinding(target);
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        target.rcl_goods = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcl_goods, "field 'rcl_goods'"), R.id.rcl_goods, "field 'rcl_goods'");
        target.mLoadingLayout = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'"), R.id.loadingLayout, "field 'mLoadingLayout'");
        return binding;
    }

    public Binding<T> createBinding(T target) {
        return new Binding<>(target);
    }

    /**
     * Keeps no reference to the target, and unbind does nothing, so the bound fields stay set.
     */
    public static class Binding<T extends WalletBillListFragment> implements Unbinder {
        public Binding(T target) {
        }

        @Override
        public void unbind() {
        }
    }
}
