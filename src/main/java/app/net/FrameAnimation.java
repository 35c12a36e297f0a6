/*
 * Steps through frame resources by posting a runnable on a main-thread handler. The constructor
 * posts the first step itself, so playback starts at once, and a listener set later in the same
 * main-thread task still receives the first start. Each step sets the next frame as the view's
 * background and reposts itself after duration milliseconds. A single pass ends by itself; a
 * repeating one runs until stop.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Plays pictures on a view one after another, at a fixed pace, once or round and round.
 */
public class FrameAnimation {

    public interface FrameAnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();

        void onAnimationPause();
    }

    private final ImageView view;
    private final int[] frames;
    private final int duration;
    private final boolean repeat;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameAnimationListener listener;
    private int index;
    private boolean running = true;

    public FrameAnimation(ImageView view, int[] frames, int duration, boolean repeat) {
        this.view = view;
        this.frames = frames;
        this.duration = duration;
        this.repeat = repeat;
        handler.post(step);
    }

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            next();
        }
    };

    public void setListener(FrameAnimationListener listener) {
        this.listener = listener;
    }

    private void next() {
        if (!running) {
            return;
        }
        // A repeating animation resets index to 0, so each new cycle reports onAnimationRepeat and
        // then onAnimationStart again.
        if (index == 0 && listener != null) {
            listener.onAnimationStart();
        }
        view.setBackgroundResource(frames[index]);
        index++;
        // With 3 frames and no repeat, frames 0, 1 and 2 are shown. Then index reaches 3,
        // onAnimationEnd fires and nothing more is posted.
        if (index == frames.length) {
            if (!repeat) {
                running = false;
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                return;
            }
            index = 0;
            if (listener != null) {
                listener.onAnimationRepeat();
            }
        }
        handler.postDelayed(step, duration);
    }

    /**
     * Clears running and every pending step; nothing sets running back to true, so a stopped
     * animation cannot be resumed.
     */
    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        if (listener != null) {
            listener.onAnimationPause();
        }
    }
}
