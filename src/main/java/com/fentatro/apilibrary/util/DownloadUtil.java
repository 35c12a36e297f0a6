/*
 * Streams a URL's body into a target file on OkHttp's background thread and posts every listener
 * call to the main thread through one Handler: progress after each chunk, then success with the
 * absolute path, or failure. One shared client and handler serve every download.
 */
package com.fentatro.apilibrary.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file, reporting the bytes left as they come and the saved path at the end.
 */
public class DownloadUtil {

    public interface OnDownloadListener {
        void onDownloadSuccess(String filePath);

        void onDownloading(long total, long residue);

        void onDownloadFailed();
    }

    private static final DownloadUtil INSTANCE = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        return INSTANCE;
    }

    public void download(String url, final File target, final OnDownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            // One runnable shared by both failure paths: a network error, and a failed status,
            // read or write.
            private final Runnable failed = new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFailed();
                }
            };

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(failed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The resources close when the block ends, also when an exception leaves it; a
                // non-2xx status is thrown as an IOException so it reaches the same failure post.
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(target)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the size is unknown, and residue then goes below
                    // zero. Example: total 20000 with two full 8192-byte reads gives residue
                    // 11808, then 3616.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Copied into a final local so each posted runnable reports the value for
                        // its own chunk.
                        final long residue = total - done;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(total, residue);
                            }
                        });
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(target.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    main.post(failed);
                }
            }
        });
    }
}
