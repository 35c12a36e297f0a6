package app.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.fentatro.apilibrary.util.DownloadUtil;

import java.io.File;

/**
 * Offers the newer version: its name and what is new; "更新" downloads it for the activity to install.
 */
public class UpdateDialog extends AlertDialog {

    private Activity activity;
    private String url;

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setActivity(Activity owner) {
        activity = owner;
    }

    /** The download address, the version name, whether it may be put off, and what it brings. */
    public void setUpdateInfo(String downloadUrl, String versionName, boolean cancelable, String content) {
        url = downloadUrl;
        setTitle("发现新版本 " + versionName);
        setMessage(content);
        setCancelable(cancelable);
        setButton(DialogInterface.BUTTON_POSITIVE, "更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                download();
            }
        });
        if (cancelable) {
            setButton(DialogInterface.BUTTON_NEGATIVE, "以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismiss();
                }
            });
        }
    }

    private void download() {
        File target = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir()
                : activity.getCacheDir(), "update.apk");
        DownloadUtil.get().download(url, target, (DownloadUtil.OnDownloadListener) activity);
    }
}
