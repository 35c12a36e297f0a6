/*
 * Watches the internal and external MediaStore image tables and logs when the newest image looks
 * like a screenshot. onCreate registers one observer per table on a background HandlerThread. Each
 * change queries the changed table for its newest row, and the path is matched against a keyword
 * list. onDestroy unregisters both observers and stops the thread.
 */
package com.fentatro.nong.user.wallet;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.R;

public class ScreenshotActivity extends AppCompatActivity {

    public ContentObserver internalObserver;
    public ContentObserver externalObserver;
    public HandlerThread observerThread;
    public Handler observerHandler;
    /**
     * All keywords are lowercase and matched as substrings of the lowercased path.
     */
    public static final String[] screenshotKeywords = new String[]{"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap", "screen-cap", "screen cap"};
    public static final String[] observedColumns = new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN};

    /**
     * 判断指定的图片路径是否为截屏
     *
     * @param data 图片路径
     * @param time 图片创建时间
     * @return 如果是截屏path为true，否则false
     */
    public final boolean isScreenshotPath(String data, long time) {
        String path = data.toLowerCase();
        for (String screenshot : screenshotKeywords) {
            if (path.contains(screenshot)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 查询资源库最近添加的图片
     *
     * @param uri 当前被监听的Uri
     */
    public final void queryLatestImage(final Uri uri) {
        // Runs on the observer thread, so the query stays off the main thread.
        Cursor cursor = null;
        try {
            // Rows come newest first and only the first is read; newer media providers refuse a
            // limit in the sort order.
            cursor = getContentResolver().query(uri, observedColumns, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
            // moveToFirst returns false for an empty result, and then nothing is logged.
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                int takenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
                // A missing column gives index -1, and the read then throws; the exception is
                // caught below.
                String path = cursor.getString(dataIndex);
                long taken = cursor.getLong(takenIndex);

                logScreenshot(path, taken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in every case, including after an exception.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public final void logScreenshot(String path, long data) {
        if (isScreenshotPath(path, data)) {
            Log.d("ScreenshotActivity", path + " " + data);
        } else {
            Log.d("ScreenshotActivity", "Not screenshot event");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot);

        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        observerThread = new HandlerThread("Screenshot_Observer");
        observerThread.start();
        observerHandler = new Handler(observerThread.getLooper());
        internalObserver = new ScreenshotObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, observerHandler);
        externalObserver = new ScreenshotObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, observerHandler);

        // With notifyForDescendants false, the observer gets only notifications for these URIs or
        // their ancestors, not for descendant item URIs.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, internalObserver);
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, externalObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(internalObserver);
        getContentResolver().unregisterContentObserver(externalObserver);
        // quitSafely lets messages that are already due, such as a pending onChange, run before
        // the thread stops.
        observerThread.quitSafely();
    }

    /**
     * Remembers which table it watches, so that each change queries the table that changed.
     */
    public class ScreenshotObserver extends ContentObserver {

        public Uri uri;

        public ScreenshotObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Log.d("ScreenshotActivity", uri.toString());
            queryLatestImage(uri);
        }
    }
}
