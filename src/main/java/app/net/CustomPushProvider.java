package app.net;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;

/**
 * The push text of outgoing messages: the IM client's default.
 */
public class CustomPushProvider implements CustomPushContentProvider {
}
