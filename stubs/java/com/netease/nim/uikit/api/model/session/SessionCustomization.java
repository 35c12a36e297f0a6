/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/** What a chat screen shows besides the messages: buttons on its title bar. */
public class SessionCustomization {

    public abstract static class OptionsButton {
        public String title;

        public abstract void onClick(Context context, View view, String sessionId);
    }

    public ArrayList<OptionsButton> buttons = new ArrayList<>();
}
