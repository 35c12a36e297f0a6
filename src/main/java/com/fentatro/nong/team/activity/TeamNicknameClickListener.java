/*
 * Opens the screen for editing the current user's nickname in this team. onClick wraps the
 * listener, the view and a join point in a TeamNicknameClosure for the AspectDoubleClick aspect.
 * openTeamNickname takes those same values, logs the user and team ids, and starts
 * AdvancedTeamNicknameActivity with the user id, the team id and the session's talk name.
 */
package com.fentatro.nong.team.activity;

import android.util.Log;
import android.view.View;

import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamNicknameActivity;

import app.net.AspectJoinPoint;
import app.net.JoinPointFactory;
import app.net.TeamNicknameClosure;

public
class TeamNicknameClickListener implements View.OnClickListener {

    public final AdvancedTeamInfoActivity2 activity;

    public TeamNicknameClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    // Routes the click through the double-click guard aspect
    @Override public
    void onClick(View v) {
        try {
            // This listener is passed as both this and target, and v is the single argument, which
            // matches the one-View signature built in initJoinPoint.
            AspectJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new TeamNicknameClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void openTeamNickname(TeamNicknameClickListener w,
                                              View v,
                                              AspectJoinPoint joinPoint) {
        // ApiPreferences.getUserId() is read twice, once for this debug log and once for the start
        // call below, and getTeam is likewise called again there.
        Log.d("AdvancedTeamInfo",
              "onClick: " + ApiPreferences.getUserId() + ", " + AdvancedTeamInfoActivity2.getTeam(
                      w.activity).getTid());
        // The team id is passed as a String by concatenating it with "". The last argument is the
        // activity session's talk name, not the team name from getTeam.
        AdvancedTeamNicknameActivity.start(w.activity,
                                           ApiPreferences.getUserId(),
                                           AdvancedTeamInfoActivity2.getTeam(w.activity)
                                                                    .getTid() + "",
                                           AdvancedTeamInfoActivity2.getSession(w.activity)
                                                                    .getTalkName());
    }


    static {
        // Runs once at class initialization, so clickJoinPoint is set before any onClick builds a
        // join point from it.
        initJoinPoint();
    }


    // Builds the static join point describing the woven onClick
    public static
    void initJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",
                                                        TeamNicknameClickListener.class);
        clickJoinPoint = factory.makeStaticPoint(
                "method-execution",
                factory.makeMethodSignature(
                        "1",
                        "onClick",
                        "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$6",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 502);
    }
    /**
     * This field has no initializer. Static initializers run in textual order, so adding one here
     * would overwrite the value that initJoinPoint stored from the static block above.
     */
    public static AspectJoinPoint.StaticPoint clickJoinPoint;

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it. The RuntimeException
     * return type lets onClick write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
