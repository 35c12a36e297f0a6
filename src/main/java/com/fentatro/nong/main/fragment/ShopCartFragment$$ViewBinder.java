/*
 * Binds ShopCartFragment's views the Butter Knife way: bind looks up each view in source by its
 * R.id and stores it in the matching public field, going through castView where the field type is
 * narrower than View. findRequiredView takes a field description for its error when the view is
 * absent, so a missing id fails at bind time rather than later as a null field. The returned
 * unbinder keeps no reference to the target and its unbind does nothing, so the fields keep their
 * views afterwards.
 */
package com.fentatro.nong.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fentatro.nong.R;

import butterknife.internal.ViewBinder;

public class ShopCartFragment$$ViewBinder<T extends ShopCartFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, through the overridable createUnbinder.
        ShopCartFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
        // actionBar is declared as View, so it is assigned without castView.
        target.actionBar = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
        target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        target.rcl_goods = finder.castView(finder.findRequiredView(source, R.id.rcl_goods, "field 'rcl_goods'"), R.id.rcl_goods, "field 'rcl_goods'");
        target.mLoadingLayout = finder.castView(finder.findRequiredView(source, R.id.mLoadingLayout, "field 'mLoadingLayout'"), R.id.mLoadingLayout, "field 'mLoadingLayout'");
        target.tv_go_delete = finder.castView(finder.findRequiredView(source, R.id.tv_go_delete, "field 'tv_go_delete'"), R.id.tv_go_delete, "field 'tv_go_delete'");
        target.tv_selected_total_money = finder.castView(finder.findRequiredView(source, R.id.tv_selected_total_money, "field 'tv_selected_total_money'"), R.id.tv_selected_total_money, "field 'tv_selected_total_money'");
        target.tv_count_unit = finder.castView(finder.findRequiredView(source, R.id.tv_count_unit, "field 'tv_count_unit'"), R.id.tv_count_unit, "field 'tv_count_unit'");
        target.tv_select_all = finder.castView(finder.findRequiredView(source, R.id.tv_select_all, "field 'tv_select_all'"), R.id.tv_select_all, "field 'tv_select_all'");
        target.btn_buy = finder.castView(finder.findRequiredView(source, R.id.btn_buy, "field 'btn_buy'"), R.id.btn_buy, "field 'btn_buy'");
        target.btn_delete = finder.castView(finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'"), R.id.btn_delete, "field 'btn_delete'");
        return unbinder;
    }

    public FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<T>(target);
    }

    public static class FragmentUnbinder<T extends ShopCartFragment> implements Unbinder {

        /**
         * The target is accepted but not stored.
         */
        public FragmentUnbinder(T target) {
        }

        @Override
        public void unbind() {
        }
    }
}
