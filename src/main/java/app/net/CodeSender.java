/*
 * Shows a picture captcha in a dialog that is built on first use and reused after that. Both
 * sendCode and showCaptcha lead to loadCaptcha. It rewrites the address against the saved server
 * IP, builds the dialog if it is still missing, clears the input, fetches a fresh image and shows
 * the dialog. The confirm button rejects blank text with a toast. Otherwise it dismisses the
 * dialog and passes the trimmed text to onCodeReceived on the listener, if one is set.
 */
package app.net;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.apilibrary.contact.URLConstant;
import com.netease.nim.uikit.common.ToastHelper;

/**
 * The picture-captcha step before an SMS code is sent: a dialog shows the captcha image, takes the
 * typed text and hands it to the listener. A tap on the image loads a new one.
 */
public class CodeSender {

    /** Gets the typed captcha; screens take it under either name. */
    public interface CodeListener {
        /**
         * The two defaults call each other, so an implementation must override at least one of
         * them, or the call recurses until the stack overflows.
         */
        default void onCodeReceived(String code) {
            onCaptchaInput(code);
        }

        default void onCaptchaInput(String code) {
            onCodeReceived(code);
        }
    }

    private final Activity activity;
    private CodeListener listener;
    private Dialog dialog;
    private ImageView image;
    private EditText input;
    private String url;

    public CodeSender(Activity activity) {
        this.activity = activity;
    }

    public void setCodeListener(CodeListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** The captcha of the login code for this phone number. */
    public void sendCode(String phone) {
        loadCaptcha(URLConstant.URL_VERIFY_CODE, true);
    }

    public void showCaptcha(String captchaUrl, boolean cancelable) {
        loadCaptcha(captchaUrl, cancelable);
    }

    public void loadCaptcha(String captchaUrl, boolean cancelable) {
        url = serverUrl(captchaUrl);
        // The views are created once, so later calls only change the address, the cancelable flag
        // and the image.
        if (dialog == null) {
            build();
        }
        dialog.setCancelable(cancelable);
        // Clears the text of the previous captcha, because the reused input still holds what was
        // typed last time.
        input.setText("");
        reload();
        dialog.show();
    }

    // The captcha comes from the server setting's address when it holds one.
    static String serverUrl(String captchaUrl) {
        String ip = ApiPreferences.getAvaliableIP();
        if (TextUtils.isEmpty(ip)) {
            return captchaUrl;
        }
        String path = captchaUrl.substring(captchaUrl.indexOf('/', captchaUrl.indexOf("//") + 2) + 1);
        return (ip.startsWith("http") ? ip : "http://" + ip) + "/" + path;
    }

    private void reload() {
        // Skips both the disk and memory caches, so each reload, including a tap on the image,
        // fetches a new captcha from the server.
        Glide.with(activity).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(image);
    }

    private void build() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, used as the padding on all four sides; the image is four times this
        // tall (64 dp).
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        image = new ImageView(activity);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 4));
        input = new EditText(activity);
        input.setHint("请输入图形验证码");
        layout.addView(input);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = input.getText().toString().trim();
                if (code.isEmpty()) {
                    ToastHelper.showToast(activity, "请输入图形验证码");
                    return;
                }
                // Dismisses before notifying the listener, so a listener that opens another
                // captcha finds this dialog already closed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCodeReceived(code);
                }
            }
        });
        layout.addView(confirm);
        dialog = new Dialog(activity);
        dialog.setContentView(layout);
    }
}
