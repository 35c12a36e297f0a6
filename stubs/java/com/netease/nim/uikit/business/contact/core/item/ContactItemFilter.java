/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.item;

/** Leaves out of the results each item for which it answers true. */
public interface ContactItemFilter {

    boolean filter(AbsContactItem item);
}
