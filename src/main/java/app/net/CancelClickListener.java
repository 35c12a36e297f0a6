/*
 * Click handler that closes its VerifySmsCodeDialog without calling the confirm listener.
 */
package app.net;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final VerifySmsCodeDialog dialog;

    public CancelClickListener(VerifySmsCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
