/*
 * Builds the recent-sessions tab: it finds its views, registers three IM SDK observers and embeds
 * a RecentContactsFragment whose callback opens sessions and produces digest text for custom
 * attachments and red-packet tips. The observers share view fields with findViews, so those views
 * must be found before registerObservers(true) runs, which is the order initData uses. The
 * login-status observer shows a network bar or logs out. The other-clients observer stores the
 * latest client list for MultiportClickListener. The system-message observer counts friend
 * requests on a badge that ContactsClickListener hides. onDestroy unregisters the same three
 * observers.
 */
package com.fentatro.nong.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.acker.simplezxing.activity.CaptureActivity;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.contact.activity.AddFriendMainActivity;
import com.fentatro.nong.login.LoginActivity;
import com.fentatro.nong.main.activity.GroupSearchActivity;
import com.fentatro.nong.main.activity.MainActivity;
import com.fentatro.nong.main.activity.SystemNoticeActivity;
import com.fentatro.nong.main.model.MainTab;
import com.fentatro.nong.session.SessionHelper;
import com.fentatro.nong.setting.ChangeUserActivity;
import com.fentatro.nong.widget.AutoScrollTextView;
import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.reminder.ReminderManager;
import com.netease.nim.uikit.business.session.extension.LBRobotAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.popwindow.ActionItem;
import com.netease.nim.uikit.common.ui.popwindow.TitlePopup;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.extension.GuessAttachment;
import com.netease.nim.uikit.extension.MultiRetweetAttachment;
import com.netease.nim.uikit.extension.PayAttachment;
import com.netease.nim.uikit.extension.RTSAttachment;
import com.netease.nim.uikit.extension.RedPacketAttachment;
import com.netease.nim.uikit.extension.RedPacketOpenedAttachment;
import com.netease.nim.uikit.extension.SnapChatAttachment;
import com.netease.nim.uikit.extension.StickerAttachment;
import com.netease.nim.uikit.extension.TransferAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.ClientType;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.payeasenet.service.sdk.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.net.SessionCleaner;
import app.net.WalletManager;
import io.reactivex.functions.Consumer;

/**
 * 会话列表界面
 */

public class SessionListFragment extends MainTabFragment implements View.OnClickListener {

    private static final String tag = SessionListFragment.class.getSimpleName();
    /**
     * Passed to RxPermissions when the scan entry of the title popup is chosen; the camera is only
     * opened if this permission is granted.
     */
    private static final String[] cameraPermissions = { Manifest.permission.CAMERA };
    
    private ImageView addButton;
    private ImageView contactsButton;
    private ImageView extraButton;
    private TitlePopup titlePopup;
    /**
     * Package-private so ContactsClickListener can hide it after opening contacts; its text holds
     * the running count of friend requests.
     */
    TextView friendRequestBadge;


    private AutoScrollTextView noticeTextView;
    private LinearLayout noticeLayout;

    /**
     * Package-private; it also hosts the RxPermissions requester, so it must be set by
     * setupRecentContacts before the scan entry is used.
     */
    RecentContactsFragment recentContactsFragment;
    
    /**
     * 网络状态栏
     */
    private View networkBrokenView;
    private TextView networkStatusText;

    /**
     * Online status listener
     */
    private Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        // Statuses that will not auto-login end the session. Of the rest, only NET_BROKEN shows
        // the bar, the three transitional statuses leave it as it is, and every other status hides
        // it.
        @Override
        public void onEvent(StatusCode code) {
            Log.d(tag, "userStatusObserver onEvent: " + code);
            if (code.wontAutoLogin()) {
                handleKickedOut(code);
            } else {
                if (code == StatusCode.NET_BROKEN) {
                    networkBrokenView.setVisibility(View.VISIBLE);
                    networkStatusText.setText(R.string.net_broken);
                } else if (code == StatusCode.UNLOGIN || code == StatusCode.CONNECTING || code == StatusCode.LOGINING) {
                } else {
                    networkBrokenView.setVisibility(View.GONE);
                }
            }
        }
    };
    
    /**
     * ***************************************** 多端状态同步 *************************************
     */
    private View multiportView;
    /**
     * Package-private and replaced on every event, including with null or an empty list, so
     * MultiportClickListener always passes the latest value the SDK delivered.
     */
    List<OnlineClient> onlineClients;
    private Observer<List<OnlineClient>> otherClientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            // Stored before the empty check so an empty or null update also clears the previous
            // list.
            SessionListFragment.this.onlineClients = onlineClients;
            
            if (onlineClients == null || onlineClients.size() == 0) {
                multiportView.setVisibility(View.GONE);
                return;
            }

            multiportView.setVisibility(View.VISIBLE);
            TextView textView = (TextView) multiportView.findViewById(R.id.desc);
            // Only the first client decides the bar text and visibility; the loop below just logs
            // every client.
            OnlineClient client = onlineClients.get(0);
            for (OnlineClient onlineClient : onlineClients) {
                Log.d(tag,"type : " + onlineClient.getClientType() + " , customTag : " + onlineClient.getCustomTag());
            }
            int deviceType = client.getClientType();
            switch (deviceType){
                case ClientType.Windows:
                case ClientType.MAC:
                    textView.setText(getString(R.string.mutilport_title) + getString(R.string.mutilport_pc));
                    multiportView.setVisibility(View.GONE);
                    break;
                
                case ClientType.Web:
                    textView.setText(getString(R.string.mutilport_title) + getString(R.string.mutilport_web));
                    multiportView.setVisibility(View.GONE);
                    break;
                
                // Only iOS and Android clients leave the bar visible with the mobile text; each
                // other branch hides it again after setting text.
                case ClientType.iOS:
                case ClientType.Android:
                    textView.setText(getString(R.string.mutilport_title) + getString(R.string.mutilport_mobile));
                    break;
                default:
                    multiportView.setVisibility(View.GONE);
                    multiportView.setVisibility(View.GONE);
                    break;

            }
        }
    };
    
    /**
     * ******************************** 观察者 ********************************
     */

    /**
     * 红点同步
     */
    private Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage systemMessage) {
            Log.d(tag, "SystemMessage onEvent: " + systemMessage.getType().toString());
            try {
                switch (systemMessage.getType()) {
                    // Example: with the badge hidden, one AddFriend message shows it with "1";
                    // with it visible at "3", the next one sets "4". Other message types change
                    // nothing.
                    case AddFriend:
                        //有好友申请
                        if (friendRequestBadge.getVisibility() == View.GONE) {
                            friendRequestBadge.setVisibility(View.VISIBLE);
                            friendRequestBadge.setText(String.valueOf(1));
                        } else {
                            // Relies on the badge text being a plain integer; anything else throws
                            // and the catch below leaves the badge untouched.
                            int current = Integer.parseInt(friendRequestBadge.getText().toString());
                            int total = current + 1;
                            friendRequestBadge.setText(String.valueOf(total));
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // badge text that is not a number is left unchanged
            }

        }
    };

    public SessionListFragment() {
        // Tells the tab host which container this fragment fills, taken from the RECENT_CONTACTS
        // tab entry.
        setContainerId(MainTab.RECENT_CONTACTS.fragmentId);
    }

    /**
     * 设置最近联系人列表
     */
    private void setupRecentContacts() {
        // 添加最近联系人列表
        recentContactsFragment = new RecentContactsFragment();
        recentContactsFragment.setContainerId(R.id.messageFragment);
        // The field takes the instance that addFragment returns, and that instance is the one
        // given the callback below and later used for permission requests.
        recentContactsFragment = (RecentContactsFragment) ((UI) getActivity()).addFragment(recentContactsFragment);

        // 设置回调
        recentContactsFragment.setCallback(new RecentContactsCallback() {

            @Override
            public void onRecentContactsLoaded() {
                // 最近联系人列表加载完毕
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                Log.d(tag, "onUnreadCountChange: unreadCount = " + unreadCount);
                // Forwards the total unread count to ReminderManager so other parts of the UI can
                // show it.
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);
            }

            @Override
            public void onItemClick(RecentContact recent) {
                switch (recent.getSessionType()) {
                    case Team:
                        SessionHelper.startTeamSession(getActivity(), recent.getContactId());
                        break;
                    case P2P:
                        // For this one fixed contact id, a custom local message is inserted before
                        // the session opens, each time the item is clicked; unread counting is
                        // turned off so the inserted message does not raise the unread number.
                        if ("51qq28o4".equals(recent.getContactId())) {
                            LBRobotAttachment attachment = new LBRobotAttachment();
                            attachment.setContent("Robot");
                            IMMessage message =
                                    MessageBuilder.createCustomMessage(recent.getContactId(), SessionTypeEnum.P2P   , attachment);
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableUnreadCount = false;
                            message.setConfig(config);
                            NIMClient.getService(MsgService.class).insertLocalMessage(message, recent.getContactId());
                            SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                        } else {
                            // These two ids, the fixed id below and the user's own account exempt
                            // a chat from the friend check.
                            String serviceAccid1 = ApiPreferences.getServiceAccid1();
                            String serviceAccid2 = ApiPreferences.getServiceAccid2();
                            //打开员工聊天，无需验证好友关系
                            //"小助手","客服01","客服02"
                            if (!DemoCache.getAccount().equals(recent.getContactId())
                                    && !serviceAccid1.equals(recent.getContactId()) && !serviceAccid2.equals(recent.getContactId()) && !"62awu6qb".equals(recent.getContactId())
                                    && !serviceAccid1.equals(DemoCache.getAccount()) && !serviceAccid2.equals(DemoCache.getAccount()) && !"62awu6qb".equals(DemoCache.getAccount())) {
                                if (NIMClient.getService(FriendService.class).isMyFriend(recent.getContactId())) {
                                    SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                                } else {
                                    // A non-friend gets a one-button alert and no session is
                                    // opened.
                                    EasyAlertDialogHelper.showOneButtonDiolag(getActivity(), "", "【非好友】发送消息失败", getString(R.string.label_ensure), true, null);
                                }
                            } else {
                                SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                            }
                        }
                        break;
                    case SUPER_TEAM:
                        ToastHelper.showToast(getActivity(), "超大群开发者按需实现");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                if (attachment instanceof GuessAttachment) {
                    GuessAttachment guess = (GuessAttachment) attachment;
                    return guess.getValue().getDesc();
                } else if (attachment instanceof RTSAttachment) {
                    return "[白板]";
                } else if (attachment instanceof StickerAttachment) {
                    return "[贴图]";
                } else if (attachment instanceof SnapChatAttachment) {
                    return "[阅后即焚]";
                } else if (attachment instanceof RedPacketAttachment) {
                    return "[红包]";
                } else if (attachment instanceof RedPacketOpenedAttachment) {
                    RedPacketOpenedAttachment redPacketOpenedAttachment = (RedPacketOpenedAttachment) attachment;
                    return redPacketOpenedAttachment.getDesc(recentContact.getSessionType(),
                            recentContact.getContactId());
                } else if (attachment instanceof MultiRetweetAttachment) {
                    return "[聊天记录]";
                } else if (attachment instanceof TransferAttachment) {
                    return "[转账]";
                } else if (attachment instanceof PayAttachment) {
                    return "[支付凭证]";
                }

                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // Loads the session's latest message by uuid to read its remote extension; null is
                // returned when the message is not found or has no extension.
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<String>(1);
                uuids.add(msgId);
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    Map<String, Object> content = msgs.get(0).getRemoteExtension();
                    if (content != null && !content.isEmpty()) {
                        String text = (String) content.get("content");
                        // Only "content" values starting with packetTip_ are rewritten. If the
                        // JSON after the prefix fails to parse or lacks a key, the exception is
                        // printed and the raw text, prefix included, is returned.
                        if (text != null && text.startsWith("packetTip_")) {
                            try {
                                String json = text.replace("packetTip_", "");
                                JSONObject jsonObject = new JSONObject(json);
                                String accid = jsonObject.getString("grabAccid");
                                String name = jsonObject.getString("grabName");
                                String sendName = jsonObject.getString("sendName");
                                String sendAccid = jsonObject.getString("sendAccid");
                                String isZhuanXiang = jsonObject.getString("isZhuanShu");
                                // Example: when grabAccid equals the logged-in account, the first
                                // placeholder becomes 你 instead of grabName; sendAccid is checked
                                // the same way, and isZhuanShu "1" picks 专属红包 over 红包.
                                text = String.format("\uD83E\uDDE7%s领取了%s的%s",
                                        accid.equals(ApiPreferences.getAccId()) ? "你" : name,
                                        sendAccid.equals(ApiPreferences.getAccId()) ? "你" : sendName,
                                        isZhuanXiang.equals("1") ? "专属红包" : "红包");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Returns the extension text even when it has no packetTip_ prefix, or
                        // null when the extension has no "content" entry.
                        return text;
                    }
                }
                return null;
            }
        });
    }

    private void loadSystemNotice() {
        // Hidden up front so the notice bar stays hidden when the request fails, because onFailure
        // does nothing.
        noticeLayout.setVisibility(View.GONE);


        HttpClient.getSystemNotice(new HttpInterface() {
            @Override
            public void onSuccess(int requestCode, BaseResponseData baseResponseData) {

                // The response data is cast straight to String, so data of any other type would
                // throw here.
                String msg = (String) baseResponseData.getData();

                if (TextUtils.isEmpty(msg)) {
                    noticeLayout.setVisibility(View.GONE);
                } else {
                    noticeTextView.setText(msg);
                    // The scrolling view is initialised with the window manager before scrolling
                    // starts; after setText so it works on the new message.
                    noticeTextView.init(getActivity().getWindowManager());
                    noticeTextView.startScroll();

                }

                // Final visibility follows the message: an empty or null message keeps the bar
                // hidden, any other text shows it.
                noticeLayout.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onFailure(int requestCode, String errorStr) {

            }

            @Override
            public void onComplete() {

            }
        }, 10064);

    }


    private void initTitleActions() {
        addButton = (ImageView) getView().findViewById(R.id.addButton);
        contactsButton = (ImageView) getView().findViewById(R.id.contactsButton);
        extraButton = (ImageView) getView().findViewById(R.id.extraButton);

        addButton.setOnClickListener(this);
        // The contacts button uses its own listener class, so onClick here only needs to handle
        // the add button.
        contactsButton.setOnClickListener(new ContactsClickListener(SessionListFragment.this));

        titlePopup = new TitlePopup(getContext(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.color.white);
        // Entries are numbered in the order added, so positions 0 to 3 in the item listener below
        // map to these four entries; reordering them changes what each tap opens.
        titlePopup.addAction(new ActionItem(getContext(), "添加朋友", R.mipmap.qr_add_friend, R.color.white));
        titlePopup.addAction(new ActionItem(getContext(), "添加群聊", R.mipmap.qr_add_group, R.color.white));
        titlePopup.addAction(new ActionItem(getContext(), "发起群聊", R.mipmap.qr_create_group, R.color.white));
        titlePopup.addAction(new ActionItem(getContext(), "扫 一 扫  ", R.mipmap.qr_scanner, R.color.white));
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position) {
                    case 0:
                        AddFriendMainActivity.start(getContext());
                        break;
                    case 1:
                        //点击添加群聊
                        
                        GroupSearchActivity.start(getContext());
                        break;
                    case 2:
                        ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 50);
                        NimUIKit.startContactSelector(getContext(), option, 2);
                        break;
                    case 3:
                        // Created lazily on the first scan request and reused after that; it
                        // depends on recentContactsFragment being set already.
                        if (permissionRequester == null) {
                            permissionRequester = new RxPermissions(recentContactsFragment);
                        }

                        // The scanner is opened only when the camera permission is granted; a
                        // refusal shows a toast and does nothing else.
                        permissionRequester.request(cameraPermissions).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    openScanner();
                                } else {
                                    ToastHelper.showToast(getContext(), "未开启拍照权限，请前往设置开启！");
                                }
                            }
                        });


                        break;

                    case 4:
                        Intent intent = new Intent(getContext(), ChangeUserActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 被踢出、账号被禁用、版本不匹配等情况，注销并退出
     */
    private void handleKickedOut(StatusCode code) {
        // Runs before the status check, so it happens for every status that reaches this method.
        WalletManager.save("");
        // Only a password error shows a toast to the user; other statuses are logged and go
        // straight to logout.
        if (code == StatusCode.PWD_ERROR) {
            AbsNimLog.e("Auth", "user password error");
            ToastHelper.showToast(getActivity(), R.string.login_failed);
        } else {
            AbsNimLog.i("Auth", "Kicked!");
        }
        logoutAndExit();
    }

    /**
     * 退出登录
     */
    private void logoutAndExit() {
        // Session state is cleared before the login screen opens, and the host activity is
        // finished last so getActivity is still usable for starting LoginActivity.
        SessionCleaner.clear();

        LoginActivity.start(getActivity(), true);
        getActivity().finish();
    }

    @Override
    public void initData() {
        // Order matters: the observers registered next write to views that findViews looks up, and
        // setupRecentContacts must run before the scan action uses recentContactsFragment.
        findViews();
        registerObservers(true);
        setupRecentContacts();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCurrent();
        // The title buttons and popup are wired here, after the fragment's view exists, since
        // initTitleActions looks them up with getView.
        initTitleActions();
    }

    @Override
    public void onDestroy() {
        // Unregisters the same observers registered in initData so the SDK stops calling into a
        // destroyed fragment.
        registerObservers(false);
        super.onDestroy();
    }

    // Repeated clicks are filtered by the AspectDoubleClick aspect woven in at build time.
    @Override
    public void onClick(View view) {
        // Only the add button is routed here; it drops the action popup below the tapped view.
        if (view.getId() == R.id.addButton) {
            titlePopup.show(view);
        }
    }


    /*****************************************   观察者   ****************************************/

    /**
     * 注册/注销观察者
     */
    private void registerObservers(boolean register) {
        // One flag drives all three registrations, so registering and unregistering always cover
        // the same set of observers.
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(otherClientsObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
        NIMClient.getService(SystemMessageObserver.class)
                .observeReceiveSystemMsg(systemMessageObserver, register);
    }

    private void findViews() {
        // Each view looked up here must exist in the layout; the observers and listeners use these
        // fields without null checks.
        friendRequestBadge = (TextView) getView().findViewById(R.id.friend_request_badge);

        noticeTextView = (AutoScrollTextView) getView().findViewById(R.id.autoScrollTextView);

        noticeLayout = (LinearLayout) getView().findViewById(R.id.announcementLayout);
        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemNoticeActivity.start(getContext());
            }
        });
        /**
         * 网络状态
         */
        networkBrokenView = getView().findViewById(R.id.net_status_bar);
        networkStatusText = (TextView) getView().findViewById(R.id.net_status_text);

        // The network and multiport bars start hidden and are shown only by later observer events.
        networkBrokenView.setVisibility(View.GONE);
        
        /**
         * 多端同步
         */
        multiportView = getView().findViewById(R.id.multiport_bar);
        multiportView.setVisibility(View.GONE);
        // The listener reads onlineClients at click time, so it gets whatever list the last
        // observer event stored.
        multiportView.setOnClickListener(new MultiportClickListener(SessionListFragment.this));
        // The notice request starts once the notice views have been found, because its response
        // handler writes to them.
        loadSystemNotice();
    }

    private RxPermissions permissionRequester;

    private void openScanner() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("NEED_BEEP", true);
        bundle.putBoolean("NEED_VIBRATION", true);
        bundle.putBoolean("NEED_EXPOSURE", false);
        // Scanner options travel in a Bundle under SETTING_BUNDLE, as the keys below show.
        bundle.putByte("ORIENTATION_MODE", (byte) 2);

        intent.putExtra("SETTING_BUNDLE", bundle);

        ((MainActivity)getActivity()).startActivityForResult(intent, MainActivity.REQUEST_SCAN);
    }
}
