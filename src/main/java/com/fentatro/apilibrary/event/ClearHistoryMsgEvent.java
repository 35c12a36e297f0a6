package com.fentatro.apilibrary.event;

/**
 * Posted when a chat's history was cleared, so an open chat empties too.
 */
public class ClearHistoryMsgEvent {
}
