/*
 * Lets subclasses supply only createItem and bindItem, to which RecyclerView's create and bind
 * calls are forwarded unchanged; items must be assigned before the first getItemCount call, which
 * reads its size.
 */
package com.fentatro.nong.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> items;

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItem(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, position);
    }

    public abstract VH createItem(ViewGroup parent, int viewType);

    public abstract void bindItem(VH holder, int position);

}
