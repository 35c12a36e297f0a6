/*
 * Opens the team member list and decides whether private chat is offered there. onClick wraps the
 * listener, the view and a join point in a MemberListClosure for the AspectDoubleClick aspect.
 * openMemberList takes those same values, reads the team's private-chat mode and the user's role
 * from the activity, and starts AdvancedTeamMemberActivity_new for a result with request code 102.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.AspectJoinPoint;
import app.net.JoinPointFactory;
import app.net.MemberListClosure;

public
class MemberListClickListener implements View.OnClickListener {

    public final AdvancedTeamInfoActivity2 activity;

    public MemberListClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    // Routes the click through the double-click guard aspect
    @Override public
    void onClick(View v) {
        try {
            AspectJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new MemberListClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final
    void openMemberList(MemberListClickListener listener, View v, AspectJoinPoint joinPoint) {
        // getPrivateMode() must not return null, since equals is called on it. Only an exact match
        // of "不允许私聊" counts as forbidden; any other value allows private chat.
        boolean privateChatForbidden = AdvancedTeamInfoActivity2.getTeam(listener.activity)
                                                                .getPrivateMode()
                                                                .equals("不允许私聊");
        // Managers and the owner may still chat privately when the team forbids it
        boolean privateChat;
        // Example: with mode "不允许私聊", a plain member gets false, while a manager or the owner gets
        // true. With any other mode the result is true and roles are never checked.
        if (privateChatForbidden) {
            privateChat = AdvancedTeamInfoActivity2.isManager(listener.activity) || AdvancedTeamInfoActivity2.isOwner(
                    listener.activity);
        } else {
            privateChat = true;
        }
        AdvancedTeamMemberActivity_new.startActivityForResult(listener.activity,
                                                              AdvancedTeamInfoActivity2.getTeamId(
                                                                      listener.activity),
                                                              102,
                                                              privateChat);
    }


    static {
        // Runs at class initialization so that clickJoinPoint is ready before the first click.
        initJoinPoint();
    }


    // Builds the static join point describing the woven onClick
    public static
    void initJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("AdvancedTeamInfoActivity2.java", MemberListClickListener.class);
        clickJoinPoint = factory.makeStaticPoint(
                "method-execution",
                factory.makeMethodSignature(
                        "1",
                        "onClick",
                        "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$8",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 527);
    }
    /**
     * This field has no initializer on purpose of ordering. An initializer here would run after
     * the static block and replace the join point stored by initJoinPoint.
     */
    public static AspectJoinPoint.StaticPoint clickJoinPoint;

    /**
     * Rethrows the caught Throwable unwrapped, checked ones included, because the cast to T is
     * unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
