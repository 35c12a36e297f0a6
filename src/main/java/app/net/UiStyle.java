package app.net;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Sets the view tag id under which the image loader keeps its request on a view, so that the app's
 * own view tags stay free.
 */
public class UiStyle {

    public static void applyTheme(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
