/*
 * Opens TeamCodeActivity when the bound view is clicked. onClick wraps this listener, the view and
 * a join point in a TeamCodeClickClosure for the AspectDoubleClick aspect. openTeamCode, taking
 * those three values, starts the screen with a single permission flag. The static joinPoint is
 * created once when the class loads.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.netease.nim.uikit.business.team.activity.TeamCodeActivity;

import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.TeamCodeClickClosure;

public class TeamCodeClickListener implements View.OnClickListener {
    public final AdvancedTeamInfoActivity2 activity;

    public TeamCodeClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Built fresh for each click from the shared static part.
            JoinPoint jp = JoinPointFactory.makeJoinPoint(joinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this,v,jp};
            aspectDoubleClick.onClickListener(new TeamCodeClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void openTeamCode(TeamCodeClickListener c, View v, JoinPoint jp){
        // canManage is read from the activity at click time. No team id is passed, unlike the
        // announce and property listeners.
        TeamCodeActivity.start(c.activity, AdvancedTeamInfoActivity2.canManage(c.activity));
    }

    /**
     * Shared by every instance; null until the static block below calls initJoinPoints.
     */
    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints(){
        JoinPointFactory joinPointFactory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",TeamCodeClickListener.class);
        joinPoint = joinPointFactory.makeMethodExecution("method-execution",joinPointFactory.makeMethodSignature("1", "onClick", "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$15", "android.view.View", "v", "", "void"), 627);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
