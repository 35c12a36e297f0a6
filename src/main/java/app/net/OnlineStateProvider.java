package app.net;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * The online-state line of contacts: none is shown.
 */
public class OnlineStateProvider implements OnlineStateContentProvider {
}
