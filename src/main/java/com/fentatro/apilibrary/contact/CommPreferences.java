package com.fentatro.apilibrary.contact;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings: the text size.
 */
public class CommPreferences {

    private static final String KEY_TEXT_SIZE = "text_size";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("comm_preferences", Context.MODE_PRIVATE);
    }

    /** The index of the chosen text size; 1 is the standard size. */
    public static int getTextSizeSetting() {
        return preferences.getInt(KEY_TEXT_SIZE, 1);
    }

    public static void setTextSizeSetting(int index) {
        preferences.edit().putInt(KEY_TEXT_SIZE, index).apply();
    }
}
