/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.item;

import com.netease.nim.uikit.business.contact.core.model.IContact;

/** A friend or a team found by a search. */
public class ContactItem extends AbsContactItem {

    private final IContact contact;
    private final int type;

    public ContactItem(IContact contact, int type) {
        this.contact = contact;
        this.type = type;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String getText() {
        return contact.getDisplayName();
    }
}
