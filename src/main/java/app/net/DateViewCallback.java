/*
 * Callback that reports a clicked date together with the view that was tapped.
 */
package app.net;

import android.view.View;

import java.util.Date;

public interface DateViewCallback {
    void onDateClick(Date date, View view);
}
