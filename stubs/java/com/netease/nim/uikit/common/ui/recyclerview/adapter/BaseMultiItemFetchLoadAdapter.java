/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The adapter of a list whose rows are of several kinds, as the chat's messages are. */
public abstract class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;

    protected BaseMultiItemFetchLoadAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
