/*
 * Runs the activity's team action when the bound view is clicked. onClick passes a
 * TeamActionClickClosure over this listener, the view and a join point to the AspectDoubleClick
 * aspect. runTeamAction, which takes those same values, just calls
 * AdvancedTeamInfoActivity2.doTeamAction. The static joinPoint is built once at class load.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.TeamActionClickClosure;

public class TeamActionClickListener implements View.OnClickListener {
    public final AdvancedTeamInfoActivity2 activity;

    public TeamActionClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint jp = JoinPointFactory.makeJoinPoint(joinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this,v,jp};
            aspectDoubleClick.onClickListener(new TeamActionClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows anything from the join point or the aspect unchanged, checked exceptions
            // included.
            throw sneakyThrow(throwable);
        }
    }

    public static final void runTeamAction(TeamActionClickListener c, View v, JoinPoint jp){
        // All the logic lives in the activity. This listener contributes only the click routing
        // and ignores the view and the join point.
        AdvancedTeamInfoActivity2.doTeamAction(c.activity);
    }

    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints(){
        JoinPointFactory joinPointFactory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",TeamActionClickListener.class);
        joinPoint = joinPointFactory.makeMethodExecution("method-execution",joinPointFactory.makeMethodSignature("1", "onClick", "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$19", "android.view.View", "v", "", "void"), 666);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
