/*
 * Displays red-packet messages and drives the flow for opening one. bindContentView refreshes the
 * RedPacketAttachment from the raw attachment JSON, then shows either the sent card or the
 * received card, styled by exclusive status and by whether the message is marked read. A tap first
 * queries the wallet account, and only a fully set-up account reaches clickRedPacket, which either
 * calls the open endpoint or goes straight to the detail screen. A successful open shows
 * RedPacketOpenDialog. Pressing open there builds the frame animation and calls the grab endpoint,
 * which marks the message read, broadcasts a list refresh and may post a tip message into the
 * session.
 */
package com.fentatro.nong.session.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.EventBusMessage;
import com.fentatro.apilibrary.bean.WalletInfo2;
import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.log.LogRecorder;
import com.fentatro.nong.R;
import com.fentatro.nong.redpacket.RedPacketDetailActivity;
import com.fentatro.nong.user.wallet.CreateWalletActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.extension.RedPacketAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.net.EventBusHelper;
import app.net.DrawableUtil;
import app.net.FrameAnimation;
import app.net.KeyboardHelper;
import app.net.RedPacketOpenDialog;
import app.net.WalletManager;

/**
 * 红包消息展示ViewHolder
 */
public class MsgViewHolderRedPacket extends MsgViewHolderBase {

    public static final String TAG = "MsgViewHolderRedPacket";
    /**
     * Stays null until the first open press. showDialog replaces it with a new instance on each
     * open, and the dismiss, failure and completion callbacks stop whichever instance is current.
     */
    public FrameAnimation mFrameAnimation;
    /**
     * Frames passed to FrameAnimation in showDialog, in array order: 01 through 09, then 00, then
     * the transfer-open image.
     */
    public int[] mImgResIds = {R.drawable.ic_hongbao_open_01,
            R.drawable.ic_hongbao_open_02, R.drawable.ic_hongbao_open_03, R.drawable.ic_hongbao_open_04,
            R.drawable.ic_hongbao_open_05, R.drawable.ic_hongbao_open_06, R.drawable.ic_hongbao_open_07,
            R.drawable.ic_hongbao_open_08,R.drawable.ic_hongbao_open_09, R.drawable.ic_hongbao_open_00,R.drawable.ic_transfer_open};
    public TextView sendContentText;//发送方信息
    public TextView sendTitleText;//发送方标题
    public TextView sendTargetText;//发送方金额
    /**
     * Root of the outgoing card. After a bind, exactly one of sendView and revView is visible.
     */
    public RelativeLayout sendView;
    public ImageView sendIcon;
    public TextView sendTimestamp;

    public TextView revContentText;//接收方信息
    public TextView revTitleText;//接受方标题
    public TextView revTargetText;//接收方金额
    /**
     * Root of the incoming card, mirroring sendView with left-side drawables.
     */
    public RelativeLayout revView;
    public ImageView revIcon;
    public TextView revTimestamp;


    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Both bubble backgrounds are transparent because bindContentView sets its own drawable on the
     * card roots.
     */
    @Override
    public int leftBackground() {
        return R.color.transparent;
    }

    @Override
    public int rightBackground() {
        return R.color.transparent;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_session_red_packet;
    }

    @Override
    public void inflateContentView() {
        sendContentText = (TextView) findViewById(R.id.tv_send_content);
        sendTitleText = (TextView) findViewById(R.id.tv_send_title);
        sendTargetText = (TextView) findViewById(R.id.tv_send_target);
        sendView = (RelativeLayout) findViewById(R.id.rl_send_root);
        sendIcon = (ImageView) findViewById(R.id.iv_send);
        sendTimestamp = (TextView) findViewById(R.id.tv_send_timestamp);
        revContentText = (TextView) findViewById(R.id.tv_rev_content);
        revTitleText = (TextView) findViewById(R.id.tv_rev_title);
        revTargetText = (TextView) findViewById(R.id.tv_rev_target);
        revView = (RelativeLayout) findViewById(R.id.rl_rev_root);
        revIcon = (ImageView) findViewById(R.id.iv_rev);
        revTimestamp = (TextView) findViewById(R.id.tv_rev_timestamp);

    }

    @Override
    public void bindContentView(boolean showTarget) {
        // The attachment is changed in place: fields are refreshed from JSON and the amount is
        // reformatted on every bind.
        final RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();
        setAttachmentDataByMessage(attachment);
        // This has to run after setAttachmentDataByMessage, which stores the raw float as text.
        // For example, packetAmount 5 is first stored as "5.0" and then passed through
        // formatAmount before display.
        attachment.setRedMmoeny(KeyboardHelper.formatAmount(attachment.getRedMmoeny()));

   // A packet is exclusive only when its type is exactly GROUP_EXCLUSIVE; a null or empty type
   // counts as ordinary.
   boolean isZhuanShu =  !TextUtils.isEmpty(attachment.getPacketType()) && attachment.getPacketType().equals("GROUP_EXCLUSIVE");

        // Exclusive packets show the recipient name, plus a count suffix when packetCount exceeds
        // 1. For example, name A with count 3 gives "A等3人". A missing name gives "神秘人" with no
        // suffix, because the inner ternary returns before the suffix is added. Ordinary packets
        // get an empty label.
        String text =isZhuanShu ? TextUtils.isEmpty(attachment.getToExclusiveUserName()) ? "神秘人" :  attachment.getToExclusiveUserName()  +(attachment.getPacketCount()>1?"等"+ attachment.getPacketCount()+"人":"") : "";
        // This flag shows or hides the amount text on both cards, not only on the visible one.
        if (showTarget){
            sendTargetText.setVisibility(View.VISIBLE);
            revTargetText.setVisibility(View.VISIBLE);
        }else {
            sendTargetText.setVisibility(View.GONE);
            revTargetText.setVisibility(View.GONE);
        }
        // Messages not received, i.e. sent by this user, use the send card and hide the receive
        // card.
        if (!isReceivedMessage()) {
            sendView.setVisibility(View.VISIBLE);
            revView.setVisibility(View.GONE);

            if (!isZhuanShu) {
                sendContentText.setText(attachment.getMessage());
                sendView.setBackground(DrawableUtil.getDrawable(context,R.drawable.ic_hongbao_right_bg));
                sendIcon.setImageResource(R.drawable.ic_hongbao);
            } else {
                // An exclusive packet replaces the greeting with the recipient label followed by
                // "专属".
                sendContentText.setText(text + "专属");
                sendView.setBackground(DrawableUtil.getDrawable(context,R.drawable.ic_transfer_exclusive_bg));
                sendIcon.setImageResource(R.drawable.ic_hongbao);
            }
            sendTimestamp.setText(attachment.getTimestamp());
            sendTargetText.setText("¥ " +attachment.getRedMmoeny());
            // A read message switches to the opened icon and an opened background, and keeps the
            // amount text set just above.
            if (message.getStatus() == MsgStatusEnum.read){
                sendTargetText.setText("¥ " + attachment.getRedMmoeny());
                if (!isZhuanShu) {
                    sendIcon.setImageResource(R.drawable.ic_hongbao_opened);
                    sendView.setBackground(DrawableUtil.getDrawable(context,R.drawable.transparent_20));
                } else {
                    sendIcon.setImageResource(R.drawable.ic_hongbao_opened);
                    sendView.setBackground(DrawableUtil.getDrawable(context,R.drawable.ic_transfer_exclusive_right_opened_bg));
                }
            }
        } else {

            // The received branch mirrors the sent branch using left-side backgrounds.
            sendView.setVisibility(View.GONE);
            revView.setVisibility(View.VISIBLE);
            if (!isZhuanShu){
                revContentText.setText(attachment.getMessage());
                revView.setBackground(DrawableUtil.getDrawable(context,R.drawable.ic_hongbao_left_bg));
                revIcon.setImageResource(R.drawable.ic_hongbao);
            }else {

                revContentText.setText(text + "专属");
                revView.setBackground(DrawableUtil.getDrawable(context,R.drawable.ic_transfer_exclusive_white_bg));
                revIcon.setImageResource(R.drawable.ic_hongbao);
            }
            revTimestamp.setText(attachment.getTimestamp());
            revTargetText.setText("¥ " +attachment.getRedMmoeny());
            if (message.getStatus() ==  MsgStatusEnum.read){
                revTargetText.setText("¥ " + attachment.getRedMmoeny());
                if (!isZhuanShu) {
                    revIcon.setImageResource(R.drawable.ic_hongbao_opened);
                    revView.setBackground(DrawableUtil.getDrawable(context,R.drawable.ic_hongbao_left_opened_bg));
                } else {
                    revIcon.setImageResource(R.drawable.ic_hongbao_opened);
                    revView.setBackground(DrawableUtil.getDrawable(context,R.drawable.ic_transfer_exclusive_opened_bg));
                }
            }
        }

        // Titles are written on both cards whichever is visible, so neither card keeps a title
        // from an earlier bind.
        if (!isZhuanShu) {
            sendTitleText.setText("红包");
            revTitleText.setText("红包");
        } else {
            sendTitleText.setText("专属红包");
            revTitleText.setText("专属红包");
        }
    }

    /**
     * The progress dialog is dismissed in onComplete or onFailure. The wallet state from this
     * query decides whether the packet flow may continue.
     */
    @Override
    public void onItemClick() {
        DialogMaker.showProgressDialog(context,"");
        HttpClient.payQueryAccount(new HttpInterface() {
            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("Wallet payQueryAccount onFailure : " + msg);
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onSuccess(int code, BaseResponseData bodyBean) {
                // Cached wallet info is replaced on every successful query by round-tripping the
                // response data through JSON into WalletInfo2.
                WalletManager.setWalletInfo(JSON.parseObject(JSON.toJSONString(bodyBean.getData()), WalletInfo2.class));

                // authState must be 2 and then acctState must be 1; any other combination shows a
                // toast and opens CreateWalletActivity. For example, authState 2 with acctState 0
                // shows the account-opening toast and stops there.
                if (WalletManager.getWalletInfo().getAuthState() != 2) {
                    ToastHelper.showToast(context, "请先实名认证");
                    CreateWalletActivity.start(context);
                    return;
                }

                if (WalletManager.getWalletInfo().getAuthState() == 2
                        && WalletManager.getWalletInfo().getAcctState() != 1) {
                    ToastHelper.showToast(context, "请先钱包开户");
                    CreateWalletActivity.start(context);
                    return;
                }

                clickRedPacket();
            }
        },1);
    }

    /**
     * 点击红包
     */
    private void clickRedPacket() {
        // Fields are re-read from the JSON here so that accid and the order ids are current even
        // without a preceding bind.
        RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();
        setAttachmentDataByMessage(attachment);
        // The server open is attempted only for an unread message that is either not a P2P chat or
        // was sent by someone else. Otherwise the detail screen opens. For example, an unread
        // packet this user sent in a P2P chat is marked read locally and then shows its details.
        if (!Objects.equals(message.getStatus(), MsgStatusEnum.read)
                && (!message.getSessionType().equals(SessionTypeEnum.P2P) || !attachment.getAccid().equals(ApiPreferences.getAccId()))) {
            openPacket(attachment);
        }else {
            // Saving the read status and posting MESSAGE_REFRESH_LIST lets the list redraw this
            // card with its opened look.
            if (!Objects.equals(message.getStatus(), MsgStatusEnum.read)) {
                message.setStatus(MsgStatusEnum.read);
                NIMClient
                        .getService(MsgService.class)
                        .updateIMMessageStatus(message);
                EventBusHelper.getInstance().post(new EventBusMessage("MESSAGE_REFRESH_LIST"));
            }
            RedPacketDetailActivity.start(context,attachment.getOrderNum(),attachment.getRequestId());
        }
    }

    private void openPacket(RedPacketAttachment attachment){
        DialogMaker.showProgressDialog(context, "请求中...");

        BaseRequestBean bodyBean = new BaseRequestBean();
        // The open request is keyed by requestId, which setAttachmentDataByMessage fills from
        // platformOrderNo.
        bodyBean.addParams("packetOrderNo", attachment.getRequestId());
        LogRecorder.getInstance().write("onOpen requestId = " + attachment.getRequestId() + ", source = " + attachment.getSource());

        //支付服务调用开拆红包接口
        HttpClient.payPacketOpen(JSON.toJSONString(bodyBean.getBody()), new HttpInterface() {
            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mFrameAnimation != null) mFrameAnimation.stop();
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(context, msg);
            }

            @Override
            public void onSuccess(int code, BaseResponseData bodyBean) {
                // The response data is round-tripped through JSON to read flag. true shows the
                // open dialog, false opens the detail screen, and a missing flag takes neither
                // path.
                JSONObject document = JSON.parseObject(JSON.toJSONString(bodyBean.getData()));
                if(document.containsKey("flag")) {
                    if (document.getBoolean("flag")){
                        showDialog(attachment);
                    }else {
                        RedPacketDetailActivity.start(context,attachment.getOrderNum(),attachment.getRequestId(),false);
                    }
                }
            }
        },1);
    }

    /**
     * 弹红包dialog
     */
    private void showDialog(RedPacketAttachment attachment) {
        // Uses the same exclusive rule as bindContentView; the result is passed to grabPacket for
        // the tip message.
        boolean isZhuanShu =  !TextUtils.isEmpty(attachment.getPacketType()) && attachment.getPacketType().equals("GROUP_EXCLUSIVE");

        RedPacketOpenDialog upgradeDialog = new RedPacketOpenDialog((Activity) context, R.style.dialog);
        upgradeDialog.setData(false, attachment.getMessage(), message.getFromNick(), attachment.getAccid(), attachment.getOrderNum(), attachment.getRequestId(), attachment.getAccid());

        upgradeDialog.show();
        upgradeDialog.setOpenListener(new RedPacketOpenDialog.RedPacketOpenListener(){

            @Override
            public void onDismiss(ImageView transferOpen) {
                if (mFrameAnimation != null) {
                    mFrameAnimation.stop();
                }
            }

            @Override
            public void onOpen(final ImageView transferOpen, String packetOrderNo, String platformOrderNo) {
                // Each press builds a new animation that replaces any earlier one in
                // mFrameAnimation, so later stop calls act only on the latest instance.
                mFrameAnimation = new FrameAnimation(transferOpen,
                        mImgResIds, 70, true);
                mFrameAnimation.setListener(new FrameAnimation.FrameAnimationListener() {
                    @Override
                    public void onAnimationStart() {
                        Log.i("", "start");
                    }

                    @Override
                    public void onAnimationRepeat() {
                        Log.i("", "repeat");
                    }

                    @Override
                    public void onAnimationPause() {
                        // On pause, the open button's background is reset to the first frame
                        // image.
                        transferOpen.setBackgroundResource(R.drawable.ic_hongbao_open_01);
                    }

                    @Override
                    public void onAnimationEnd() {
                        Log.i("", "end");
                    }
                });
                // mFrameAnimation is assigned before grabPacket runs, so grabPacket's callbacks
                // can stop it.
                grabPacket(packetOrderNo,attachment.getUserName(),isZhuanShu,upgradeDialog);
            }

            @Override
            public void onShowDetail(String packetOrderNo, String platformOrderNo) {
                // Opening details closes the dialog and stops any running animation.
                RedPacketDetailActivity.start(context,packetOrderNo,platformOrderNo,false);
                upgradeDialog.dismiss();
                if (mFrameAnimation != null) {
                    mFrameAnimation.stop();
                }
            }
        });
    }

    //领取红包接口
    private void grabPacket(String packetOrderNo, String senderName,boolean isZhuanShu, final RedPacketOpenDialog upgradeDialog) {
        // packetOrderNo from the dialog is the request key, and on success it is passed as both
        // ids to the detail screen.
        DialogMaker.showProgressDialog(context, "请求中...");
        BaseRequestBean bodyBean = new BaseRequestBean();
        bodyBean.addParams("packetOrderNo", packetOrderNo);
        HttpClient.payPacketGrab(JSON.toJSONString(bodyBean.getBody()), new HttpInterface() {
            @Override
            public void onComplete() {
                if (mFrameAnimation != null) mFrameAnimation.stop();
                DialogMaker.dismissProgressDialog();

            }

            @Override
            public void onFailure(int code, String msg) {
                if (mFrameAnimation != null) mFrameAnimation.stop();
                ToastHelper.showToast(context, msg);
                DialogMaker.dismissProgressDialog();

            }

            @Override
            public void onSuccess(int code, BaseResponseData bodyBean) {
                // Null data skips read marking, the tip and dialog dismissal, and only opens the
                // detail screen.
                if (bodyBean.getData() == null){
                    RedPacketDetailActivity.start(context,packetOrderNo,packetOrderNo,false);
                }else {
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(bodyBean.getData()));
                    // A tip is sent only when the response carries a non-empty recvPacketOrderNo.
                    if (jsonObject != null && jsonObject.containsKey("recvPacketOrderNo")&& !TextUtils.isEmpty(jsonObject.getString("recvPacketOrderNo"))) {
                        sendRedpacketOpenTip(message,senderName,isZhuanShu);
                    }
                    // The read status, its save and the MESSAGE_REFRESH_LIST broadcast happen
                    // whether or not a tip was sent.
                    message.setStatus(MsgStatusEnum.read);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                    EventBusHelper.getInstance().post(new EventBusMessage("MESSAGE_REFRESH_LIST"));
                    upgradeDialog.dismiss();
                    RedPacketDetailActivity.start(context,packetOrderNo,packetOrderNo,false);
                }
            }
        },1);
    }


    private void sendRedpacketOpenTip(final IMMessage message,String senderName,boolean isZhuanShu ){
        // The remote extension holds one key, content, whose value is "packetTip_" followed by
        // JSON with the grabber's and sender's names and accids and an isZhuanShu of "1" or "0".
        // For example, an exclusive packet yields isZhuanShu "1".
        Map<String, Object> map = new HashMap<>(1);
        JSONObject attachJsonObject = JSON.parseObject(message.getAttachStr());
        JSONObject contentJsonObject = new JSONObject();
        contentJsonObject.put("grabName", WalletManager.getUserInfo().getUsername());
        contentJsonObject.put("grabAccid", ApiPreferences.getAccId());
        contentJsonObject.put("sendName",attachJsonObject.getString("fromUserName"));
        contentJsonObject.put("sendAccid",attachJsonObject.getString("fromAccid"));
        contentJsonObject.put("isZhuanShu",isZhuanShu?"1":"0");
        map.put("content",String.format("packetTip_%s",contentJsonObject.toJSONString()));
        // The tip goes into the same session, with the same session type, as the red-packet
        // message.
        final IMMessage msg = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());

        msg.setRemoteExtension(map);
        CustomMessageConfig config = new CustomMessageConfig();
        // Keeps the tip from raising the session's unread count.
        config.enableUnreadCount = false;
        msg.setConfig(config);

        // The status is set to success before sending. A successful send posts
        // MESSAGE_SEND_REFRESH_LIST carrying the tip so the list can show it. The failure and
        // exception callbacks do nothing.
        msg.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class)
                .sendMessage(msg, true)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        EventBusHelper.getInstance().post(new EventBusMessage("MESSAGE_SEND_REFRESH_LIST",msg));
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });

    }

    private void setAttachmentDataByMessage(RedPacketAttachment attachment) {
        // Each field is copied only when its key is present; the rest keep their previous values.
        JSONObject jsonObject = JSON.parseObject(message.getAttachStr());
        if (jsonObject.containsKey("msg")) {
            attachment.setMessage(jsonObject.getString("msg"));
        }
        if (jsonObject.containsKey("packetAmount")) {
            // packetAmount is read as a float and stored as text, so 5 becomes "5.0" before
            // bindContentView reformats it.
            attachment.setRedMmoeny("" + jsonObject.getFloat("packetAmount"));
        }
        if (jsonObject.containsKey("fromAccid")) {
            attachment.setAccid(jsonObject.getString("fromAccid"));
        }
        // platformOrderNo fills both requestId and orderNum, so the two ids passed to
        // RedPacketDetailActivity are always equal.
        if (jsonObject.containsKey("platformOrderNo")) {
            attachment.setRequestId(jsonObject.getString("platformOrderNo"));
        }
        if (jsonObject.containsKey("platformOrderNo")) {
            attachment.setOrderNum(jsonObject.getString("platformOrderNo"));
        }
        if (jsonObject.containsKey("packetType")) {
            attachment.setPacketType(jsonObject.getString("packetType"));
        }
        if (jsonObject.containsKey("packetCount")) {
            attachment.setPacketCount(jsonObject.getInteger("packetCount"));
        }
        if (jsonObject.containsKey("toExclusiveUserName")) {
            attachment.setToExclusiveUserName(jsonObject.getString("toExclusiveUserName"));
        }
        // The sender nickname becomes the user name only when it is non-empty. showDialog passes
        // this value to grabPacket as senderName.
        if (!TextUtils.isEmpty(message.getFromNick())){
            attachment.setUserName(message.getFromNick());
        }
    }
}
