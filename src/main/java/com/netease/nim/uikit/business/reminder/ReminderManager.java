/*
 * Keeps the latest chat unread count in one shared instance and pushes each new value to every
 * registered callback. Callbacks stay held until they are unregistered.
 */
package com.netease.nim.uikit.business.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * The unread count of the chats, handed to whoever shows it (the messages tab).
 */
public class ReminderManager {

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(int unread);
    }

    private static final ReminderManager INSTANCE = new ReminderManager();
    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();
    private int unread;

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        unread = unreadNum;
        // Going over a copy lets a callback register or unregister itself during the call without
        // a ConcurrentModificationException.
        for (UnreadNumChangedCallback c : new ArrayList<>(callbacks)) {
            c.onUnreadNumChanged(unreadNum);
        }
    }

    /**
     * Stays 0 until the first update.
     */
    public int getUnread() {
        return unread;
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        // Registering the same callback twice keeps one entry, so it is told once per update.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        callbacks.remove(callback);
    }
}
