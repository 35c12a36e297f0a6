/*
 * Opens the team property editor on the introduction field when the bound view is clicked. onClick
 * sends the click to the AspectDoubleClick aspect as an IntroduceClickClosure over this listener,
 * the view and a join point. editIntroduce, whose parameters follow that order, does the real
 * work. It follows ExtensionClickListener step for step, apart from the field it edits.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.netease.nim.uikit.business.team.activity.TeamPropertySettingActivity;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.IntroduceClickClosure;

public class IntroduceClickListener implements View.OnClickListener {

    public final AdvancedTeamInfoActivity2 activity;

    public IntroduceClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint jp = JoinPointFactory.makeJoinPoint(joinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this,v,jp};
            aspectDoubleClick.onClickListener(new IntroduceClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void editIntroduce(IntroduceClickListener c, View v, JoinPoint jp){
        // Edit rights come from canManage, which is read at click time rather than stored here.
        // The value passed along is the current introduction from getTeamInfo.
        TeamPropertySettingActivity.start(c.activity,""+ AdvancedTeamInfoActivity2.getTeam(c.activity).getId(),AdvancedTeamInfoActivity2.canManage(c.activity),TeamFieldEnum.Introduce,AdvancedTeamInfoActivity2.getTeamInfo(c.activity).getIntroduce());
    }

    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints(){
        JoinPointFactory joinPointFactory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",IntroduceClickListener.class);
        // Built once per class. The signature names the onClick this listener stands for, so each
        // sibling listener gets its own join point.
        joinPoint = joinPointFactory.makeMethodExecution("method-execution",joinPointFactory.makeMethodSignature("1", "onClick", "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$11", "android.view.View", "v", "", "void"), 565);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
