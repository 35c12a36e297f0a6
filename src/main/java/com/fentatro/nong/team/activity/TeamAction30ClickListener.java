/*
 * Runs runTeamAction30 on the team info activity when its view is clicked. onClick wraps the
 * listener, the view and a join point in a TeamAction30Closure for the AspectDoubleClick aspect.
 * handleTeamAction30Click receives those same three values and delegates to the activity.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.AspectJoinPoint;
import app.net.JoinPointFactory;
import app.net.TeamAction30Closure;

public
class TeamAction30ClickListener implements View.OnClickListener {

    public final AdvancedTeamInfoActivity2 activity;

    public TeamAction30ClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    // Routes the click through the double-click guard aspect
    @Override public
    void onClick(View v) {
        try {
            // This listener is passed as both this and target, with v as the only argument, which
            // matches the signature built in initJoinPoint.
            AspectJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new TeamAction30Closure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleTeamAction30Click(TeamAction30ClickListener listener, View v, AspectJoinPoint joinPoint) {
        AdvancedTeamInfoActivity2.runTeamAction30(listener.activity);
    }


    static {
        // Runs once at class initialization, so clickJoinPoint is ready before any click.
        initJoinPoint();
    }


    // Builds the static join point describing the woven onClick
    public static
    void initJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",
                                                        TeamAction30ClickListener.class);
        // The declaring type recorded here is AdvancedTeamInfoActivity2$30, not this class.
        clickJoinPoint = factory.makeStaticPoint(
                "method-execution",
                factory.makeMethodSignature(
                        "1",
                        "onClick",
                        "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$30",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 874);
    }
    /**
     * This field has no initializer. Static initializers run in textual order, so one added here
     * would replace the value set above.
     */
    public static AspectJoinPoint.StaticPoint clickJoinPoint;

    /**
     * Rethrows any Throwable unwrapped, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
