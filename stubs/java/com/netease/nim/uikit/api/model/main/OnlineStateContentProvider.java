/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.api.model.main;

/** Gives the online-state line shown for a contact. */
public interface OnlineStateContentProvider {
}
