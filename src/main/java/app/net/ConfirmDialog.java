/*
 * Collects a title, a message and up to two buttons on an AlertDialog builder, then creates and
 * shows the dialog on show. Each button only calls its Action's run; the platform dismisses the
 * dialog after a button press. Every setter must come before show, because each show builds a new
 * dialog from the builder's state at that moment.
 */
package app.net;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A question with a yes and a no answer.
 */
public class ConfirmDialog {

    public interface Action {
        void run();
    }

    private final AlertDialog.Builder builder;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    /**
     * The action is called without a null check, so it must be non-null.
     */
    public void setPositiveButton(String text, Action action) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                action.run();
            }
        });
    }

    public void setNegativeButton(String text, Action action) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                action.run();
            }
        });
    }

    public void show() {
        builder.show();
    }
}
