/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The results of a query, grouped under label rows, each row drawn by the holder of its type. */
public class ContactDataAdapter extends BaseAdapter {

    private final Context context;
    private final ContactGroupStrategy strategy;
    private final ContactDataProvider provider;
    private final Map<Integer, Class<? extends AbsContactViewHolder>> holders = new HashMap<>();
    private final List<AbsContactItem> items = new ArrayList<>();
    private ContactItemFilter filter;

    public ContactDataAdapter(Context context, ContactGroupStrategy strategy, ContactDataProvider provider) {
        this.context = context;
        this.strategy = strategy;
        this.provider = provider;
    }

    public void addViewHolder(int itemType, Class<? extends AbsContactViewHolder> holder) {
        holders.put(itemType, holder);
    }

    public void setFilter(ContactItemFilter filter) {
        this.filter = filter;
    }

    /**
     * Filters, groups and refreshes the list at once on the calling thread, whereas the UI kit's
     * adapter loads query results in a background task.
     */
    public void query(String text) {
        List<AbsContactItem> found = new ArrayList<>();
        for (AbsContactItem item : provider.provide(text)) {
            if (filter == null || !filter.filter(item)) {
                found.add(item);
            }
        }
        items.clear();
        for (final String[] group : strategy.groups) {
            List<AbsContactItem> members = new ArrayList<>();
            for (AbsContactItem item : found) {
                if (group[0].equals(strategy.belongs(item))) {
                    members.add(item);
                }
            }
            if (!members.isEmpty() && !group[1].isEmpty()) {
                items.add(new AbsContactItem() {
                    @Override
                    public int getItemType() {
                        return -1;
                    }

                    @Override
                    public String getText() {
                        return group[1];
                    }
                });
            }
            items.addAll(members);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return items.get(position).getItemType() != -1;
    }

    /**
     * Ignores convertView and builds a fresh holder and view for every row, unlike the UI kit,
     * which reuses row views.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactItem item = items.get(position);
        try {
            AbsContactViewHolder holder = holders.get(item.getItemType()).newInstance();
            return holder.create(context, item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
