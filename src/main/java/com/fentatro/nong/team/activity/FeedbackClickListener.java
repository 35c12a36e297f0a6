/*
 * Opens the feedback screen for this team when the bound view is clicked. onClick hands a
 * FeedbackClickClosure over this listener, the view and a join point to the AspectDoubleClick
 * aspect. sendFeedback takes those same values and starts SendFeedbackActivity2. The static
 * joinPoint is created once at class load.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.setting.SendFeedbackActivity2;

import app.net.FeedbackClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class FeedbackClickListener implements View.OnClickListener {

    public final AdvancedTeamInfoActivity2 activity;

    public FeedbackClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint jp = JoinPointFactory.makeJoinPoint(joinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this,v,jp};
            aspectDoubleClick.onClickListener(new FeedbackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void sendFeedback(FeedbackClickListener c, View v, JoinPoint jp){
        // The team is identified by getTid here, unlike the announce and property listeners, which
        // use getId. The literal 2 and the empty string are passed as they stand.
        SendFeedbackActivity2.start(c.activity,2,AdvancedTeamInfoActivity2.getTeam(c.activity).getTid(),"");
    }

    /**
     * Shared by every instance and null until initJoinPoints runs from the static block.
     */
    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints(){
        JoinPointFactory joinPointFactory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",FeedbackClickListener.class);
        joinPoint = joinPointFactory.makeMethodExecution("method-execution",joinPointFactory.makeMethodSignature("1", "onClick", "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$26", "android.view.View", "v", "", "void"), 791);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
