/*
 * Handles taps on vendor push notifications by starting the app's launch activity; the payload is
 * not read.
 */
package app.net;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

/**
 * A tap on a phone maker's push notification opens the app at its start.
 */
public class MixPushHandler implements MixPushMessageHandler {

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // When the package has no launch intent, nothing starts and false is returned.
        if (intent == null) {
            return false;
        }
        // NEW_TASK is needed because the given context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        return false;
    }
}
