package app.net;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Sets the view tag id under which the image loader keeps its request on a view, so that the app's
 * own view tags stay free. The loader takes it once per process.
 */
public class ImageTagId {

    private static boolean applied;

    public static void setOnce(int tagId) {
        if (!applied) {
            ViewTarget.setTagId(tagId);
            applied = true;
        }
    }
}
