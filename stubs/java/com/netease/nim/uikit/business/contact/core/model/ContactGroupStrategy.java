/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.model;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

import java.util.ArrayList;
import java.util.List;

/** The groups of the results, in their order, and the group each item belongs to. */
public abstract class ContactGroupStrategy {

    final List<String[]> groups = new ArrayList<>();

    /** A group: its key, its place among the groups and the title of its label row ("" for none). */
    protected void add(String key, int order, String title) {
        groups.add(Math.min(order, groups.size()), new String[]{key, title});
    }

    public abstract String belongs(AbsContactItem item);
}
