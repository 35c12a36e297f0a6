/*
 * Starts AdvancedTeamNormalListActivity for the current team when the bound view is clicked.
 * onClick wraps this listener, the view and a join point in a NormalListClickClosure for the
 * AspectDoubleClick aspect. openNormalList, taking the same three values, does the launch. The
 * static joinPoint is shared and set once when the class loads.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamNormalListActivity;

import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.NormalListClickClosure;

public class NormalListClickListener implements View.OnClickListener {
    public final AdvancedTeamInfoActivity2 activity;

    public NormalListClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // A fresh join point is built for every click from the shared static part and the
            // current view.
            JoinPoint jp = JoinPointFactory.makeJoinPoint(joinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this,v,jp};
            aspectDoubleClick.onClickListener(new NormalListClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void openNormalList(NormalListClickListener c, View v, JoinPoint jp){
        // The team goes in by tid, and the third argument is always true, whatever the user's
        // role.
        AdvancedTeamNormalListActivity.start(c.activity,AdvancedTeamInfoActivity2.getTeam(c.activity).getTid(),true);
    }

    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints(){
        JoinPointFactory joinPointFactory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",NormalListClickListener.class);
        joinPoint = joinPointFactory.makeMethodExecution("method-execution",joinPointFactory.makeMethodSignature("1", "onClick", "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$18", "android.view.View", "v", "", "void"), 656);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
