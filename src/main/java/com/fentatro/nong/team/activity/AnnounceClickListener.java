/*
 * Opens the team announcement screen when the bound view is clicked. onClick does not act itself:
 * it packs this listener, the view and a join point into an AnnounceClickClosure and hands it to
 * the AspectDoubleClick aspect. openAnnounce holds the real action and takes those same three
 * values in the same order. The static joinPoint is built once when the class loads and is shared
 * by all instances.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamAnnounceActivity;

import app.net.AnnounceClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class AnnounceClickListener implements View.OnClickListener {
    public final AdvancedTeamInfoActivity2 activity;

    public AnnounceClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // joinPoint is non-null here because the static block below assigns it at class load,
            // before any instance can exist.
            JoinPoint jp = JoinPointFactory.makeJoinPoint(joinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this,v,jp};
            aspectDoubleClick.onClickListener(new AnnounceClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void openAnnounce(AnnounceClickListener c, View v, JoinPoint jp){
        // Owners and managers open the screen with the flag set to true; other members get false.
        // The team id becomes a string by concatenation with the empty string.
        AdvancedTeamAnnounceActivity.start(c.activity, "" + AdvancedTeamInfoActivity2.getTeam(c.activity).getId(),AdvancedTeamInfoActivity2.isOwner(c.activity) || AdvancedTeamInfoActivity2.isManager(c.activity));
    }

    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints(){
        JoinPointFactory joinPointFactory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",AnnounceClickListener.class);
        joinPoint = joinPointFactory.makeMethodExecution("method-execution",joinPointFactory.makeMethodSignature("1", "onClick", "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$12", "android.view.View", "v", "", "void"), 577);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
