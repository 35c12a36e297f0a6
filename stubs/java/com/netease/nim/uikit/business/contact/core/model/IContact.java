/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.model;

/** A friend or team: its account or team id and the name shown. */
public interface IContact {

    String getContactId();

    String getDisplayName();
}
