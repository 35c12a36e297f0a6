/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.common.media.model;

public class GLImage implements java.io.Serializable {

    private final String path;

    public GLImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
