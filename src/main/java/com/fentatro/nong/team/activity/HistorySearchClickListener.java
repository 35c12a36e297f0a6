/*
 * Opens chat-history search for the current team. onClick hands the listener, the view and a join
 * point to the AspectDoubleClick aspect inside a HistorySearchClosure. openHistorySearch, whose
 * parameters are those same three values, starts HistorySearchActivity with the team's id and
 * name.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.main.activity.HistorySearchActivity;

import app.net.AspectJoinPoint;
import app.net.HistorySearchClosure;
import app.net.JoinPointFactory;

public
class HistorySearchClickListener implements View.OnClickListener {

    public final AdvancedTeamInfoActivity2 activity;

    public HistorySearchClickListener(AdvancedTeamInfoActivity2 activity) {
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
            aspectDoubleClick.onClickListener(new HistorySearchClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void openHistorySearch(HistorySearchClickListener w,
                                               View v,
                                               AspectJoinPoint joinPoint) {
        // The team is looked up once for its id and again for its name, and the trailing 1 is
        // passed through unchanged.
        HistorySearchActivity.start(w.activity,
                                    AdvancedTeamInfoActivity2.getTeam(w.activity).getTid(),
                                    AdvancedTeamInfoActivity2.getTeam(w.activity).getTname(),
                                    1);
    }


    static {
        // Runs once when the class is initialized, so clickJoinPoint is set before any onClick
        // builds a join point from it.
        initJoinPoint();
    }


    // Builds the static join point describing the woven onClick
    public static
    void initJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("AdvancedTeamInfoActivity2.java", HistorySearchClickListener.class);
        clickJoinPoint = factory.makeStaticPoint(
                "method-execution",
                factory.makeMethodSignature(
                        "1",
                        "onClick",
                        "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$28",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 823);
    }
    /**
     * This field has no initializer. If one were added it would run after the static block above
     * and overwrite what initJoinPoint stored.
     */
    public static AspectJoinPoint.StaticPoint clickJoinPoint;

    /**
     * Lets onClick rethrow any Throwable, checked or not, without wrapping it, because the generic
     * cast is unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
