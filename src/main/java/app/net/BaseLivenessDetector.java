/*
 * Wraps the silent liveness SDK behind LivenessDetector, calling its static API directly or by
 * reflection, depending on the init style chosen at construction. When useFullInit is set it uses
 * the ten-argument init with explicit start, stop and release. Otherwise it uses the four-argument
 * init with cancel, and start and stop do nothing. The methods follow the SDK life cycle: init,
 * start, one inputFrame per frame, then stop and release or cancel. File work runs on one shared
 * background handler thread and comes back as a FutureTask holding 1 or 0.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.sensetime.senseid.sdk.liveness.silent.OnLivenessListener;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;
import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;
import com.sensetime.senseid.sdk.liveness.silent.common.util.ImageUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class BaseLivenessDetector implements LivenessDetector {

    /**
     * This handler is shared by every instance. The first constructor creates it under a
     * double-checked lock, and volatile lets other threads see the fully built Handler.
     */
    public static volatile Handler ioHandler;

    /**
     * Chooses which SDK entry points are called: init and start, stop and release when true, or
     * the short init and cancel when false.
     */
    public final boolean useFullInit;
    /**
     * The class is resolved by name, so a missing SDK class makes the constructor throw
     * ClassNotFoundException.
     */
    public final transient Class<?> apiClass;

    public BaseLivenessDetector(boolean useFullInit) throws ClassNotFoundException {
        this.useFullInit = useFullInit;
        this.apiClass = Class.forName("com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi");
        if (ioHandler == null) {
            synchronized (BaseLivenessDetector.class) {
                if (ioHandler == null) {
                    // Runs at background priority, and its looper serves every file task posted
                    // through ioHandler.
                    HandlerThread ioThread = new HandlerThread(":WBX_SENSETIME_IO_THREAD", Process.THREAD_PRIORITY_BACKGROUND);
                    ioThread.start();
                    ioHandler = new Handler(ioThread.getLooper());
                }
            }
        }
    }

    // The SDK variants differ in their init signature, so it is looked up by reflection.
    public void initLiveness(Context context,
                             String bundleId,
                             String versionName,
                             String apiKey,
                             String apiSecret,
                             String uuid,
                             String userId,
                             String sourceType,
                             String uid,
                             OnLivenessListener listener) {
        try {
            // Arguments are collected in the same order as the parameter types looked up below,
            // because invoke matches them by position.
            final List<Object> arguments = new LinkedList<>();
            final Method init;
            if (useFullInit) {
                init = apiClass.getDeclaredMethod(
                        "init",
                        Context.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        OnLivenessListener.class
                );
                arguments.addAll(Arrays.asList(context, bundleId, versionName, apiKey, apiSecret, uuid, userId, sourceType, uid, listener));
            } else {
                init = apiClass.getDeclaredMethod(
                        "init",
                        Context.class,
                        String.class,
                        String.class,
                        OnLivenessListener.class
                );
                arguments.addAll(Arrays.asList(context, apiKey, apiSecret, listener));
            }
            init.setAccessible(true);
            // The init method is static, so invoke takes null as its receiver.
            init.invoke(null, arguments.toArray());
            init.setAccessible(false);
            SilentLivenessApi.setFaceDistanceRate(0.4f, 0.8f);
        } catch (Exception e) {
            // Any failure in lookup or invocation is only printed, and the method returns normally
            // either way.
            e.printStackTrace();
        }
    }

    @Override
    public void startLiveness() {
        // Only the full-init variant has a start step.
        if (useFullInit) {
            try {
                final Method start = apiClass.getDeclaredMethod("start");
                start.setAccessible(true);
                start.invoke(null);
                start.setAccessible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void inputFrame(byte[] frameData,
                           PixelFormat pixelFormat,
                           Size previewSize,
                           Rect faceBoundInPreview,
                           boolean isLandscape,
                           int rotation) {
        // Frames go straight to the SDK's static API without reflection, whichever mode is set.
        SilentLivenessApi.inputData(frameData, pixelFormat, previewSize, faceBoundInPreview, isLandscape, rotation);
    }

    @Override
    public void releaseOrCancel() {
        try {
            // The full variant ends with release and the short one with cancel. Both are static
            // methods that take no arguments.
            final Method releaseOrCancel = apiClass.getDeclaredMethod(useFullInit ? "release" : "cancel");
            releaseOrCancel.setAccessible(true);
            releaseOrCancel.invoke(null);
            releaseOrCancel.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopLiveness() {
        if (useFullInit) {
            try {
                final Method stop = apiClass.getDeclaredMethod("stop");
                stop.setAccessible(true);
                stop.invoke(null);
                stop.setAccessible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public FutureTask<Integer> createStorageDir(Context context) {
        // The task yields 1 only when the directory was missing and mkdirs succeeded. It yields 0
        // when the directory already existed or creation failed.
        final FutureTask<Integer> task = new FutureTask<Integer>(
                new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        File dir = new File(getStorageDirectory());
                        if (!dir.exists()) {
                            return dir.mkdirs() ? 1 : 0;
                        }
                        return 0;
                    }
                });
        // The shared looper runs posted tasks one at a time in order, so a directory created here
        // is in place before any save task posted later runs.
        ioHandler.post(task);
        return task;
    }

    @Override
    public FutureTask<Integer> saveImage(Context context, Bitmap bitmap) {
        // The old image is deleted on the caller's thread before the write is queued.
        final File imageFile = new File(getStorageDirectory() + "silent_liveness/silent_liveness_image.jpg");
        if (imageFile.exists()) {
            imageFile.delete();
        }
        final FutureTask<Integer> task = new FutureTask<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // A destroyed host Activity skips the write and yields 0. Any other Context writes
                // and yields 1, and an exception thrown while saving surfaces from get() as
                // ExecutionException.
                if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                    return 0;
                }
                // Creates the silent_liveness subfolder if needed; the result of mkdirs is
                // ignored.
                imageFile.getParentFile().mkdirs();
                ImageUtil.saveBitmapToFile(bitmap, imageFile.getPath());
                return 1;
            }
        });
        ioHandler.post(task);
        return task;
    }

    @Override
    public File getImageFile() {
        // Builds the same path that saveImage writes to; the file may not exist yet.
        return new File(getStorageDirectory() + "silent_liveness/silent_liveness_image.jpg");
    }

    public String getStorageDirectory() {
        // The path ends with a slash, so subpaths such as silent_liveness/... can be appended
        // directly.
        return Environment.getExternalStorageDirectory().getPath() + "/" + "sensetime" + "/";
    }
}
