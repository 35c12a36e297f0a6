/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.item;

/** A row of a contact search: its type (1 friend, 2 team, 4 message history, -1 label) and its text. */
public abstract class AbsContactItem {

    public abstract int getItemType();

    public abstract String getText();
}
