package app.net;

import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * Location messages: the app sends none.
 */
public class AppLocationProvider implements LocationProvider {
}
