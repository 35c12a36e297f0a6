/*
 * Stand-in for the ConvenientBanner library (com.bigkoo, not served): makes the pages of a banner.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
