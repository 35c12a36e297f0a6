/*
 * Robolectric tests of team screens: leaving, dissolving, clearing history, opening each info row,
 * creating a group from the messages tab's plus menu, and finding a group by name. setUp adds
 * MEMBER to team t1001 in the server's groups map, so MEMBER and OWNER can both sign in as team
 * members. Most tests reach AdvancedTeamInfoActivity2 through openTeamInfo, by the path a user
 * takes: a received team message, the recent-contacts row, and the chat's first menu item. Results
 * are checked in the server's groups map and in the recent contacts held by the IM SDK's
 * MsgService.
 */
package com.fentatro.nong.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fentatro.nong.Backend;
import com.fentatro.nong.R;
import com.fentatro.nong.main.activity.GroupSearchActivity;
import com.fentatro.nong.main.activity.HistorySearchActivity;
import com.fentatro.nong.main.activity.MainActivity;
import com.fentatro.nong.setting.SendFeedbackActivity2;
import com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2;
import com.fentatro.nong.team.activity.AdvancedTeamMemberActivity_new;
import com.fentatro.nong.team.activity.TeamLeftRedPacketActivity;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamAnnounceActivity;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamManageActivity;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamNicknameActivity;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamNormalListActivity;
import com.netease.nim.uikit.business.team.activity.TeamCodeActivity;
import com.netease.nim.uikit.business.team.activity.TeamPropertySettingActivity;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    /**
     * Phone numbers of the two accounts; the IM account of each is "u" plus the number, as
     * addFriend("u" + OWNER) below shows, for example u13800000001.
     */
    private static final String OWNER = "13800000001";
    private static final String MEMBER = "13600000040";
    private static final String TEAM = "t1001";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // MEMBER is added to the server's team record before anyone signs in, so every test starts
        // with two known members.
        server.groups.groups.get(TEAM).getJSONArray("members").add(MEMBER);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scans the SDK's recent contacts and returns true at the first entry whose id is TEAM.
     */
    private static boolean inRecentList() {
        for (RecentContact recent : NIMClient.getService(MsgService.class).queryRecentContacts()) {
            if (recent.getContactId().equals(TEAM)) {
                return true;
            }
        }
        return false;
    }

    /** A team message from another member, then the team chat and its info screen, as the user opens them. */
    private AdvancedTeamInfoActivity2 openTeamInfo(String phone) throws Exception {
        Backend.signIn(server, phone);
        // The message comes from another account, so the team gets a recent-contacts row and the
        // recent tab has one row to open.
        IMMessage message = MessageBuilder.createTextMessage(TEAM, SessionTypeEnum.Team, "大家好");
        message.setFromAccount("u13600000099");
        NIMClient.getService(MsgService.class).receiveMessage(message);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView recent = Backend.find(main.findViewById(R.id.main_tab_recent), ListView.class);
        Backend.await(() -> recent.getAdapter().getCount() == 1);
        // Clicks row 0 with no view and id 0, which starts the chat for the team.
        recent.performItemClick(null, 0, 0);
        Intent chatIntent = shadowOf(main).getNextStartedActivity();
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, chatIntent).setup().get();
        // The chat's first menu item opens the team info screen.
        shadowOf(chat).clickMenuItem(0);
        Intent info = shadowOf(chat).getNextStartedActivity();
        assertEquals(AdvancedTeamInfoActivity2.class.getName(), info.getComponent().getClassName());
        AdvancedTeamInfoActivity2 screen = Robolectric.buildActivity(AdvancedTeamInfoActivity2.class, info).setup().get();
        // The team name shows once the info screen has loaded the team.
        Backend.await(() -> "农友群".equals(((TextView) screen.findViewById(R.id.team_name)).getText().toString()));
        return screen;
    }

    /**
     * Presses the positive button of the latest dialog, which must be an android.app.AlertDialog,
     * and then runs every task queued on the main looper so the action after the confirmation can
     * complete.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMemberLeavesAfterConfirmingAndTheTeamLeavesTheRecentList() throws Exception {
        AdvancedTeamInfoActivity2 info = openTeamInfo(MEMBER);
        info.findViewById(R.id.team_quit).performClick();
        confirm();
        // The info screen finishing marks the end of the quit.
        Backend.await(info::isFinishing);
        // The member must be gone from the server's team record and the team gone from the recent
        // list.
        assertFalse(server.groups.groups.get(TEAM).getJSONArray("members").contains(MEMBER));
        assertFalse(inRecentList());
    }

    @Test
    public void theOwnerDissolvesAfterConfirming() throws Exception {
        AdvancedTeamInfoActivity2 info = openTeamInfo(OWNER);
        // For the owner, the quit row shows the dissolve label instead.
        assertEquals("解散群聊", ((TextView) info.findViewById(R.id.team_quit)).getText().toString());
        info.findViewById(R.id.team_quit).performClick();
        confirm();
        Backend.await(info::isFinishing);
        // Dissolving removes the team's key from the server map altogether.
        assertFalse(server.groups.groups.containsKey(TEAM));
        assertFalse(inRecentList());
    }

    @Test
    public void clearHistoryEmptiesTheChatAndTheNicknameScreenOpensWithTheName() throws Exception {
        AdvancedTeamInfoActivity2 info = openTeamInfo(MEMBER);
        info.findViewById(R.id.team_clear_history).performClick();
        confirm();
        // There is no wait here: the idle in confirm() must be enough for the team's messages to
        // be cleared.
        assertTrue(NIMClient.getService(MsgService.class).queryMessages(TEAM, SessionTypeEnum.Team).isEmpty());

        // Lets main-looper tasks due within a second run before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        info.findViewById(R.id.team_nickname).performClick();
        Intent nickname = shadowOf(info).getNextStartedActivity();
        assertEquals(AdvancedTeamNicknameActivity.class.getName(), nickname.getComponent().getClassName());
        assertEquals(TEAM, nickname.getStringExtra("teamId"));
        // The nickname screen opens with the team id and the member's current name as its text.
        assertEquals("用户0040", nickname.getStringExtra("text"));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        AdvancedTeamInfoActivity2 info = openTeamInfo(OWNER);
        // rows and screens are parallel arrays of twelve entries: row i must open screen i. Two
        // pairs share a screen, introduce and extension, and the two avatar rows.
        int[] rows = {R.id.team_members, R.id.team_normal_list, R.id.team_announce, R.id.team_introduce,
                R.id.team_extension, R.id.team_code, R.id.team_manage, R.id.team_red_packet, R.id.team_history_search,
                R.id.team_feedback, R.id.team_avatar, R.id.team_avatar_change};
        Class<?>[] screens = {AdvancedTeamMemberActivity_new.class, AdvancedTeamNormalListActivity.class,
                AdvancedTeamAnnounceActivity.class, TeamPropertySettingActivity.class, TeamPropertySettingActivity.class,
                TeamCodeActivity.class, AdvancedTeamManageActivity.class, TeamLeftRedPacketActivity.class,
                HistorySearchActivity.class, SendFeedbackActivity2.class, ImagePickerActivity.class, ImagePickerActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Idles for a second before each tap, so each tap starts its screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            info.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each turn sees only the
            // intent its own tap started.
            assertEquals(screens[i].getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Introduce is tapped once more to check that the intro text reaches the property screen.
        info.findViewById(R.id.team_introduce).performClick();
        assertEquals("交流种植经验", shadowOf(info).getNextStartedActivity().getStringExtra("text"));
    }

    /** Taps this entry of the messages tab's "+" menu. */
    private static void plusMenu(MainActivity main, String entry) {
        // Opens the plus menu, reads the latest popup window from the application shadow, and
        // clicks each child whose text matches entry; the cast assumes every child is a TextView,
        // and when no text matches nothing is clicked.
        main.findViewById(R.id.addButton).performClick();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (entry.equals(((TextView) menu.getChildAt(i)).getText().toString())) {
                menu.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void createGroupPicksAFriendMakesTheGroupAndOpensItsChat() throws Exception {
        Backend.signIn(server, MEMBER);
        // Befriending the owner's IM account gives the contact picker one friend at row 0.
        NIMClient.getService(FriendService.class).addFriend("u" + OWNER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        plusMenu(main, "发起群聊");
        Intent picker = shadowOf(main).getNextStartedActivity();
        ContactSelectActivity select = Robolectric.buildActivity(ContactSelectActivity.class, picker).setup().get();
        ListView friends = Backend.find(select.getWindow().getDecorView(), ListView.class);
        friends.setItemChecked(0, true);
        // Confirms the picker with the first Button found under its decor view.
        Backend.find(select.getWindow().getDecorView(), android.widget.Button.class).performClick();
        // Robolectric does not return results by itself, so the picker's result code and intent
        // are passed to MainActivity by hand.
        shadowOf(main).receiveResult(picker, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        // The chat's account extra is the new group's id in the server map; its owner is the
        // creator and its members are phone numbers, creator first.
        JSONObject group = server.groups.groups.get(chat.getStringExtra("account"));
        assertEquals(MEMBER, group.getString("owner"));
        assertEquals(Arrays.asList(MEMBER, OWNER), group.getJSONArray("members"));
    }

    @Test
    public void addGroupFindsTheGroupByNameAndOpensItsChatAndInfo() throws Exception {
        Backend.signIn(server, OWNER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        plusMenu(main, "添加群聊");
        GroupSearchActivity search = Robolectric.buildActivity(GroupSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = search.findViewById(R.id.list);
        ((EditText) search.findViewById(R.id.input)).setText("果园");
        search.findViewById(R.id.action).performClick();
        Backend.await(() -> "未找到相关群聊".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows.getAdapter().getCount());
        ((EditText) search.findViewById(R.id.input)).setText("农友");
        search.findViewById(R.id.action).performClick();
        Backend.await(() -> rows.getAdapter().getCount() == 1);
        // Row 0 of the results is the team's name string.
        assertEquals("农友群", rows.getAdapter().getItem(0));
        rows.performItemClick(null, 0, 0);
        // The result row opens the team chat, and its first menu item opens the info screen as in
        // openTeamInfo.
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        shadowOf(chat).clickMenuItem(0);
        AdvancedTeamInfoActivity2 info = Robolectric.buildActivity(AdvancedTeamInfoActivity2.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        Backend.await(() -> "农友群".equals(((TextView) info.findViewById(R.id.team_name)).getText().toString()));
    }
}
