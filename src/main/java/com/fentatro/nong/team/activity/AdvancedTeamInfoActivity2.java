/*
 * Loads a team as the signed-in member sees it, shows its name and a quit label, and gives each
 * row a listener. The team id arrives as an intent extra, and onCreate requests the group with
 * code 10001. onSuccess stores the reply in team and then calls bind. Results from child screens
 * either show a picked avatar or reload the group. The static helpers give callers the team, its
 * id and the member's role, and they are usable only once team is set.
 */
package com.fentatro.nong.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.GroupBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.util.ArrayList;

/**
 * A team's info and settings, opened from its chat: the rows its listeners act on, after the group
 * as the signed-in member sees it is loaded from the server.
 */
public class AdvancedTeamInfoActivity2 extends UI implements HttpInterface {

    /**
     * The intent key that start writes and onCreate reads for the team id.
     */
    private static final String EXTRA_ID = "EXTRA_ID";
    private String teamId;
    /**
     * Null until the 10001 reply arrives, and replaced on each reload.
     */
    private GroupBean team;

    public static void start(Context context, String tid) {
        Intent intent = new Intent(context, AdvancedTeamInfoActivity2.class);
        intent.putExtra(EXTRA_ID, tid);
        context.startActivity(intent);
    }

    /**
     * getTeam, getTeamInfo and getSession all return the same loaded group.
     */
    public static GroupBean getTeam(AdvancedTeamInfoActivity2 activity) {
        return activity.team;
    }

    public static GroupBean getTeamInfo(AdvancedTeamInfoActivity2 activity) {
        return activity.team;
    }

    public static String getTeamId(AdvancedTeamInfoActivity2 activity) {
        return activity.teamId;
    }

    public static GroupBean getSession(AdvancedTeamInfoActivity2 activity) {
        return activity.team;
    }

    public static boolean isOwner(AdvancedTeamInfoActivity2 activity) {
        // The role is compared against fixed strings, so a null role counts as neither owner nor
        // manager. However, team itself must already be loaded.
        return "owner".equals(activity.team.getRole());
    }

    public static boolean isManager(AdvancedTeamInfoActivity2 activity) {
        return "manager".equals(activity.team.getRole());
    }

    /**
     * Owners and managers may both manage, but only the owner passes canEditAll.
     */
    public static boolean canManage(AdvancedTeamInfoActivity2 activity) {
        return isOwner(activity) || isManager(activity);
    }

    public static boolean canEditAll(AdvancedTeamInfoActivity2 activity) {
        return isOwner(activity);
    }

    /** The avatar from the camera or the album, back under this request code. */
    public static void showDialogForResult(AdvancedTeamInfoActivity2 activity, int titleRes, int requestCode) {
        // onActivityResult shows the picked image only when the request code is 14 or 104.
        ImagePickerLauncher.pickImage(activity, requestCode, titleRes);
    }

    // The actions below have no row on this screen: what they did is not known.
    public static void doTeamAction(AdvancedTeamInfoActivity2 activity) {
    }

    public static void runTeamAction29(AdvancedTeamInfoActivity2 activity) {
    }

    public static void runTeamAction30(AdvancedTeamInfoActivity2 activity) {
    }

    public static void runTeamAction31(AdvancedTeamInfoActivity2 activity) {
    }

    public static void runTeamAction32(AdvancedTeamInfoActivity2 activity) {
    }

    public static void runTeamAction33(AdvancedTeamInfoActivity2 activity) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because the toolbar and the rows are found in it.
        setContentView(R.layout.team_info_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "群信息";
        setToolBar(R.id.toolbar, options);
        teamId = getIntent().getStringExtra(EXTRA_ID);
        // Code 10001 marks this reply as the group. The rows get no listeners until that reply
        // arrives.
        HttpClient.getGroupUserInfo(teamId, this, 10001);
    }

    // The rows take their listeners once the group is known, since each reads it.
    private void bind() {
        ((TextView) findView(R.id.team_name)).setText(team.getTname());
        ((TextView) findView(R.id.team_quit)).setText(isOwner(this) ? "解散群聊" : "退出群聊");
        // Each listener is built with this activity. bind runs again on every reload, so every row
        // then gets a fresh listener.
        findView(R.id.team_name).setOnClickListener(new EmptyClickListener(this));
        findView(R.id.team_avatar).setOnClickListener(new PickImageClickListener(this));
        findView(R.id.team_avatar_change).setOnClickListener(new ResourceDialogClickListener(this));
        findView(R.id.team_members).setOnClickListener(new MemberListClickListener(this));
        findView(R.id.team_normal_list).setOnClickListener(new NormalListClickListener(this));
        findView(R.id.team_nickname).setOnClickListener(new TeamNicknameClickListener(this));
        findView(R.id.team_announce).setOnClickListener(new AnnounceClickListener(this));
        findView(R.id.team_introduce).setOnClickListener(new IntroduceClickListener(this));
        findView(R.id.team_extension).setOnClickListener(new ExtensionClickListener(this));
        findView(R.id.team_code).setOnClickListener(new TeamCodeClickListener(this));
        findView(R.id.team_manage).setOnClickListener(new ManageClickListener(this));
        findView(R.id.team_red_packet).setOnClickListener(new RedPacketClickListener(this));
        findView(R.id.team_history_search).setOnClickListener(new HistorySearchClickListener(this));
        findView(R.id.team_feedback).setOnClickListener(new FeedbackClickListener(this));
        findView(R.id.team_clear_history).setOnClickListener(new ClearHistoryClickListener(this));
        // The quit row's text was chosen above by role: dissolve for the owner, leave for everyone
        // else.
        findView(R.id.team_quit).setOnClickListener(new ConfirmDialogClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Codes 14 and 104 return the picked images under "extra_result_items". Only the first
        // image's file is shown in the avatar view.
        if ((requestCode == 14 || requestCode == 104) && data != null) {
            ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                ((ImageView) findView(R.id.team_avatar)).setImageURI(Uri.fromFile(new File(images.get(0).getPath())));
            }
        } else if (requestCode == 102) {
            // Code 102 reloads the group, which runs bind again with the fresh data.
            HttpClient.getGroupUserInfo(teamId, this, 10001);
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // Replies are told apart by the request code given when each request was sent.
        if (requestCode == 10001) {
            // The data is serialized back to JSON and then parsed as a GroupBean.
            team = JSON.parseObject(JSON.toJSONString(data.getData()), GroupBean.class);
            bind();
        } else if (requestCode == 10027 || requestCode == 10060) {
            // The team is gone for this member: its chat leaves the recent list.
            NIMClient.getService(MsgService.class).clearChattingHistory(team.getTid(), SessionTypeEnum.Team);
            // Both calls use the loaded team's id, so team must already be set when these replies
            // arrive.
            NIMClient.getService(MsgService.class).deleteRecentContact2(team.getTid(), SessionTypeEnum.Team);
            // Code 10027 is reported as dissolved, and 10060 as left, before the screen closes.
            ToastHelper.showToast(this, requestCode == 10027 ? "已解散该群" : "已退出该群");
            finish();
        }
    }

    @Override
    public void onFailure(int requestCode, String message) {
        // Any failed request, whatever its code, only shows the server's message.
        ToastHelper.showToast(this, message);
    }

    @Override
    public void onComplete() {
    }
}
