/*
 * Builds the red-packet dialog in code: a sender line, the greeting, an open image and a details
 * link on a deep orange background. setData fills in the texts and the two order numbers, and
 * setOpenListener sets who receives the taps. Taps on the open image and the details link, and the
 * dialog's dismissal, are all forwarded to the listener; the open image is passed to onOpen and
 * onDismiss.
 */
package app.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentatro.nong.R;

/**
 * The red packet as it opens: its sender and greeting, the open button and the way to its details.
 */
public class RedPacketOpenDialog extends Dialog {

    public interface RedPacketOpenListener {
        void onDismiss(ImageView openView);

        void onOpen(ImageView openView, String packetOrderNo, String platformOrderNo);

        void onShowDetail(String packetOrderNo, String platformOrderNo);
    }

    private final TextView senderText;
    private final TextView messageText;
    private final ImageView openView;
    private final TextView detailText;
    private RedPacketOpenListener listener;
    private String packetOrderNo;
    private String platformOrderNo;

    /**
     * The theme goes to Dialog; every view is created here, and none is inflated.
     */
    public RedPacketOpenDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(Color.parseColor("#D84315"));
        layout.setPadding(48, 64, 48, 48);
        senderText = new TextView(activity);
        senderText.setTextColor(Color.WHITE);
        layout.addView(senderText);
        messageText = new TextView(activity);
        messageText.setTextColor(Color.parseColor("#FFE0B2"));
        messageText.setTextSize(20);
        layout.addView(messageText);
        openView = new ImageView(activity);
        openView.setBackgroundResource(R.drawable.ic_hongbao_open_00);
        openView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOpenListener do nothing. The order numbers sent are whatever the
                // last setData stored, and null before any call.
                if (listener != null) {
                    listener.onOpen(openView, packetOrderNo, platformOrderNo);
                }
            }
        });
        layout.addView(openView, new LinearLayout.LayoutParams(240, 240));
        detailText = new TextView(activity);
        detailText.setText("查看领取详情");
        detailText.setTextColor(Color.parseColor("#FFE0B2"));
        detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShowDetail(packetOrderNo, platformOrderNo);
                }
            }
        });
        layout.addView(detailText);
        setContentView(layout);
        // Any dismissal, including a cancel, reaches onDismiss.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(openView);
                }
            }
        });
    }

    /** The packet: whether the user sent it, its greeting, sender, order and request numbers. */
    public void setData(boolean self, String message, String fromNick, String fromAccid, String orderNum,
                        String requestId, String accid) {
        // For example, fromNick "X" shows "X的红包".
        senderText.setText(fromNick + "的红包");
        messageText.setText(message);
        // requestId becomes the packet order number and orderNum the platform order number, which
        // is the order in which the listener receives them.
        packetOrderNo = requestId;
        platformOrderNo = orderNum;
        // A packet the user sent leaves the open image disabled. A disabled view passes no taps to
        // its click listener, so onOpen is not called for it.
        openView.setEnabled(!self);
    }

    /**
     * Replaces any earlier listener; null silences all three callbacks.
     */
    public void setOpenListener(RedPacketOpenListener openListener) {
        listener = openListener;
    }
}
