/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.api.model.main;

/** Gives the push text and payload of an outgoing message. */
public interface CustomPushContentProvider {
}
