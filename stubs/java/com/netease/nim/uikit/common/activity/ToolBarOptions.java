/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    public int titleId = 0;
    public String titleString;
    public int logoId = 0;
    public int navigateId = 0;
    public boolean isNeedNavigate = true;
    public int titleColor = 0;
    public int backgrounpColor = 0;
}
