/*
 * Exercises the chat side of the app: the recent-contacts list, a chat screen, pay and red-packet
 * bubbles and the contact search, with PHONE signed in and FRIEND as the other party. Incoming
 * messages are injected through MsgService.receiveMessage and friendships through
 * FriendService.addFriend, so the screens see them as if the IM service had delivered them. When
 * one screen starts another, the test reads the next started intent from the shadow and builds the
 * target activity from it. Red-packet payment state lives in server.pay, whose accounts the test
 * edits between clicks.
 */
package com.fentatro.nong.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.Backend;
import com.fentatro.nong.R;
import com.fentatro.nong.contact.activity.ContactsActivity;
import com.fentatro.nong.main.activity.ContactMainSearchActivity;
import com.fentatro.nong.main.activity.MainActivity;
import com.fentatro.nong.redpacket.RedPacketDetailActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.extension.PayAttachment;
import com.netease.nim.uikit.extension.RedPacketAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.ClientType;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.net.RedPacketOpenDialog;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static final String PHONE = "13600000020";
    private static final String FRIEND = "u13800000001";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.signIn(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The friend's client sends this into the chat with the signed-in user. */
    private static IMMessage receive(String text, MsgAttachment attachment) {
        // A null attachment gives a plain text message; otherwise a custom message carries the
        // attachment and the text is not used. Sender account and nickname are set by hand so the
        // screens show FRIEND as the sender, with nickname 小农.
        IMMessage message = attachment == null
                ? MessageBuilder.createTextMessage(FRIEND, SessionTypeEnum.P2P, text)
                : MessageBuilder.createCustomMessage(FRIEND, SessionTypeEnum.P2P, attachment);
        message.setFromAccount(FRIEND);
        message.setFromNick("小农");
        NIMClient.getService(MsgService.class).receiveMessage(message);
        return message;
    }

    private static MessageActivity openChat(Activity from) {
        // Consumes the next started intent, so each call sees a later start. That start must be a
        // MessageActivity, which is then built from the same intent.
        Intent chat = shadowOf(from).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        return Robolectric.buildActivity(MessageActivity.class, chat).setup().get();
    }

    /** The chat's row of this position, laid out. */
    private static View row(MessageActivity chat, int position) {
        // The first RecyclerView in the window is taken as the message list. It is laid out so
        // view holders exist, and the first child of the row's item view is returned as the
        // bubble.
        RecyclerView list = Backend.find(chat.getWindow().getDecorView(), RecyclerView.class);
        Backend.layOut(list);
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    @Test
    public void aMessageSentInAChatShowsInTheRecentListWithItsDigest() throws Exception {
        NIMClient.getService(FriendService.class).addFriend(FRIEND);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        receive("你好", null);
        ListView recent = Backend.find(main.findViewById(R.id.main_tab_recent), ListView.class);
        // The recent list fills asynchronously. With one friend and one message it has exactly one
        // row, titled with the account and unread count 1 and showing the text as its digest.
        Backend.await(() -> recent.getAdapter().getCount() == 1);
        View first = recent.getAdapter().getView(0, null, recent);
        assertEquals(FRIEND + " (1)", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("你好", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());

        // Clicking the row opens the chat; text sent from there must become the digest of the same
        // row.
        recent.performItemClick(first, 0, 0);
        MessageActivity chat = openChat(main);
        Backend.find(chat.getWindow().getDecorView(), EditText.class).setText("在吗");
        Backend.find(chat.getWindow().getDecorView(), Button.class).performClick();
        Backend.await(() -> "在吗".equals(((TextView) recent.getAdapter().getView(0, null, recent)
                .findViewById(android.R.id.text2)).getText().toString()));

        // A tip message carrying grabAccid in its remote extension must leave the row's digest
        // empty.
        IMMessage tip = MessageBuilder.createTipMessage(FRIEND, SessionTypeEnum.P2P);
        tip.setFromAccount(FRIEND);
        tip.setRemoteExtension(Collections.singletonMap("grabAccid", FRIEND));
        NIMClient.getService(MsgService.class).receiveMessage(tip);
        Backend.await(() -> ((TextView) recent.getAdapter().getView(0, null, recent)
                .findViewById(android.R.id.text2)).getText().length() == 0);

        // Once the announcement bar is visible, reporting another online client must show the
        // multiport bar at once, without a wait.
        Backend.await(() -> main.findViewById(R.id.announcementLayout).getVisibility() == View.VISIBLE);
        NIMClient.getService(AuthServiceObserver.class).setOtherClients(
                Collections.singletonList(new OnlineClient(ClientType.Android, "")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.multiport_bar).getVisibility());
    }

    @Test
    public void aPayNoticeShowsItsBubble() {
        PayAttachment pay = new PayAttachment();
        pay.setNotifyTitle("收款到账");
        pay.setPayName("农场直供");
        // 12.5 must render with two decimals and the ￥ sign, as ￥12.50.
        pay.setMoney(12.5);
        receive(null, pay);
        // The chat is opened directly with the account and P2P type extras; row 0 is the pay
        // notice received above.
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, new Intent()
                .putExtra("account", FRIEND).putExtra("type", SessionTypeEnum.P2P)).setup().get();
        View bubble = row(chat, 0);
        assertEquals("收款到账", ((TextView) bubble.findViewById(R.id.tv_operation)).getText().toString());
        assertEquals("￥12.50", ((TextView) bubble.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void aRedPacketFromAFriendIsOpenedGrabbedAndItsDetailShowsTheAmount() throws Exception {
        RedPacketAttachment packet = new RedPacketAttachment();
        packet.setMessage("恭喜发财");
        packet.setAccid(FRIEND);
        // The packet is first registered with server.pay under the friend's phone, and the
        // returned order number goes into both the request id and the order number of the
        // attachment the friend sends.
        String orderNo = server.pay.sendPacket("13800000001", "8.88", 1, "恭喜发财");
        packet.setRequestId(orderNo);
        packet.setOrderNum(orderNo);
        packet.setRedMmoeny("8.88");
        receive(null, packet);
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, new Intent()
                .putExtra("account", FRIEND).putExtra("type", SessionTypeEnum.P2P)).setup().get();

        // The first tap is refused with the real-name toast. Any activity it started is consumed,
        // so the later wait only sees the detail screen.
        row(chat, 0).performClick();
        Backend.await(() -> "请先实名认证".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        shadowOf(chat).getNextStartedActivity();
        // Setting authState 2 and acctState 1 on the signed-in account is what lets the second tap
        // open the red-packet dialog.
        server.pay.accounts.get(PHONE).put("authState", 2);
        server.pay.accounts.get(PHONE).put("acctState", 1);

        row(chat, 0).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof RedPacketOpenDialog);
        Dialog open = ShadowDialog.getLatestDialog();
        // The first ImageView in the dialog is clicked to open the packet. Grabbing it must credit
        // 8.88 to the account's balance and start RedPacketDetailActivity.
        Backend.find(open.getWindow().getDecorView(), ImageView.class).performClick();
        Backend.await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(RedPacketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8.88, server.pay.accounts.get(PHONE).getDoubleValue("balance"), 0.001);

        RedPacketDetailActivity details = Robolectric.buildActivity(RedPacketDetailActivity.class, detail).setup().get();
        // The detail screen loads its status asynchronously, and that status must say the amount
        // went into the wallet.
        Backend.await(() -> "领取成功，已存入钱包".equals(((TextView) details.findViewById(R.id.tv_status)).getText().toString()));
    }

    @Test
    public void aSearchFromTheContactsFindsAFriendByNameAndOpensTheChat() {
        // The friendship and a received message both exist before any screen is built.
        NIMClient.getService(FriendService.class).addFriend(FRIEND);
        receive("明天见", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.contactsButton).performClick();
        Intent contacts = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), contacts.getComponent().getClassName());
        ContactsActivity list = Robolectric.buildActivity(ContactsActivity.class, contacts).setup().get();
        list.findViewById(R.id.input).performClick();
        Intent search = shadowOf(list).getNextStartedActivity();
        ContactMainSearchActivity searching = Robolectric.buildActivity(ContactMainSearchActivity.class, search).setup().get();
        ((EditText) searching.findViewById(R.id.search_bar)).setText("小农");
        ListView results = searching.findViewById(R.id.search_list);
        assertEquals(2, results.getAdapter().getCount());
        assertEquals("好友", ((TextView) results.getAdapter().getView(0, null, results)).getText().toString());
        assertEquals("小农", ((TextView) results.getAdapter().getView(1, null, results)).getText().toString());
        results.performItemClick(null, 1, 1);
        Intent chat = shadowOf(searching).getNextStartedActivity();
        assertEquals(FRIEND, chat.getStringExtra("account"));

        // The clear control must empty the search text.
        searching.findViewById(R.id.search_clear).performClick();
        assertEquals("", ((EditText) searching.findViewById(R.id.search_bar)).getText().toString());
    }
}
