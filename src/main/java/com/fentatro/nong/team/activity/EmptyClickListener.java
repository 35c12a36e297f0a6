/*
 * Takes clicks on a view and routes them to the AspectDoubleClick aspect, like its sibling
 * listeners, by wrapping this listener, the view and a join point in a ClickClosure. handleClick,
 * which takes those three values, has an empty body, so no action follows the click.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.ClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class EmptyClickListener implements View.OnClickListener {

    public final AdvancedTeamInfoActivity2 activity;

    public EmptyClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // joinPoint was set by the static initializer when the class loaded.
            JoinPoint jp = JoinPointFactory.makeJoinPoint(joinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this,v,jp};
            aspectDoubleClick.onClickListener(new ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleClick(EmptyClickListener c, View v, JoinPoint jp){
    }
    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints(){
        JoinPointFactory joinPointFactory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",EmptyClickListener.class);
        // The signature names a distinct onClick for this listener, so its join point differs from
        // the siblings'. The file name and the trailing number are passed through as given.
        joinPoint = joinPointFactory.makeMethodExecution("method-execution",joinPointFactory.makeMethodSignature("1", "onClick", "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$10", "android.view.View", "v", "", "void"), 553);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
