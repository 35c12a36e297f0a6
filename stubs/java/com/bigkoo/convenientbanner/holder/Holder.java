/*
 * Stand-in for the ConvenientBanner library (com.bigkoo, not served): one page of a banner.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    public final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
