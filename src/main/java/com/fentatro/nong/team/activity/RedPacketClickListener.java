/*
 * Opens the team's red packet screen. onClick wraps the listener, the view and a join point in a
 * RedPacketClosure for the AspectDoubleClick aspect. openRedPacketList, whose parameters are those
 * same values, starts TeamLeftRedPacketActivity with the team id.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.AspectJoinPoint;
import app.net.JoinPointFactory;
import app.net.RedPacketClosure;

public
class RedPacketClickListener implements View.OnClickListener {

    public final AdvancedTeamInfoActivity2 activity;

    public RedPacketClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    // Routes the click through the double-click guard aspect
    @Override public
    void onClick(View v) {
        try {
            AspectJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new RedPacketClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final
    void openRedPacketList(RedPacketClickListener listener, View v, AspectJoinPoint joinPoint) {
        // Concatenating with "" turns the team id into the String that the start method receives.
        TeamLeftRedPacketActivity.start(listener.activity,
                                        AdvancedTeamInfoActivity2.getTeam(listener.activity).getTid() + "");
    }


    static {
        // Runs once at class initialization, so clickJoinPoint is set before onClick builds a join
        // point from it.
        initJoinPoint();
    }


    // Builds the static join point describing the woven onClick
    public static
    void initJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("AdvancedTeamInfoActivity2.java", RedPacketClickListener.class);
        clickJoinPoint = factory.makeStaticPoint(
                "method-execution",
                factory.makeMethodSignature(
                        "1",
                        "onClick",
                        "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$7",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 514);
    }
    /**
     * This field has no initializer. Because static initializers run in textual order, adding one
     * here would overwrite the value set in the static block above.
     */
    public static AspectJoinPoint.StaticPoint clickJoinPoint;

    /**
     * Rethrows any Throwable, checked ones too, without wrapping it, because the cast to T is
     * unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
