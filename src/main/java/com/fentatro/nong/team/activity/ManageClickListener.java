/*
 * Opens the team management screen when the bound view is clicked. onClick passes a
 * ManageClickClosure over this listener, the view and a join point to the AspectDoubleClick
 * aspect. openManage, which takes those three values, starts AdvancedTeamManageActivity with two
 * permission flags. The shared static joinPoint is set at class load.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamManageActivity;

import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.ManageClickClosure;

public class ManageClickListener implements View.OnClickListener {
    public final AdvancedTeamInfoActivity2 activity;

    public ManageClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint jp = JoinPointFactory.makeJoinPoint(joinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this,v,jp};
            aspectDoubleClick.onClickListener(new ManageClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void openManage(ManageClickListener c, View v, JoinPoint jp){
        // Both flags are read from the activity at click time, not cached in this listener.
        AdvancedTeamManageActivity.start(c.activity,AdvancedTeamInfoActivity2.canManage(c.activity),AdvancedTeamInfoActivity2.canEditAll(c.activity));
    }

    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints(){
        JoinPointFactory joinPointFactory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",ManageClickListener.class);
        joinPoint = joinPointFactory.makeMethodExecution("method-execution",joinPointFactory.makeMethodSignature("1", "onClick", "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$16", "android.view.View", "v", "", "void"), 638);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it cannot fail. The declared RuntimeException
        // return is never produced; it only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
