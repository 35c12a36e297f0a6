/*
 * Binds ArticleListActivity's view fields by hand: bind looks up five required views by id in the
 * source, casts each one to its field's type and stores it on the target, then returns an unbinder
 * that only keeps a reference to the target.
 */
package com.fentatro.nong.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.netease.nim.uikit.R;

import butterknife.internal.ViewBinder;

public class ArticleListActivity$$ViewBinder<T extends ArticleListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createHolder(target);
    // findRequiredView throws with the quoted field name when the id is missing from the layout,
    // so binding stops at the first of these five views that the layout lacks.
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    target.rcl_goods = finder.castView(finder.findRequiredView(source, R.id.rcl_goods, "field 'rcl_goods'"), R.id.rcl_goods, "field 'rcl_goods'");
    target.mLoadingLayout = finder.castView(finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'"), R.id.loadingLayout, "field 'mLoadingLayout'");
    target.et_search = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");
    target.iv_clear = finder.castView(finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'"), R.id.iv_clear, "field 'iv_clear'");
    return unbinder;
  }

  public ArticleListActivity$$ViewBinder.ActivityUnbinder<T> createHolder(T target) {
    return new ActivityUnbinder<>(target);
  }

  public static class ActivityUnbinder<T extends ArticleListActivity> implements Unbinder {
    public T target;

    public ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
    }
  }
}
