/*
 * Handles taps on the about screen's update row by passing them through AspectDoubleClick, after
 * which checkForUpdate runs on the owning activity. The static initializer builds
 * joinPointStaticPart when the class loads, so it exists before any onClick. onClick packs the
 * listener, the view and a join point into a closure for the advice, and onClickAspect is the body
 * that finally calls the activity.
 */
package com.fentatro.nong.setting;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.ClosureLinker;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class CheckUpdateClickListener implements View.OnClickListener{
    public final AboutUsActivity activity;



    public CheckUpdateClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    // Routes the click through the AspectDoubleClick advice, which runs onClickAspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this, v);
            AspectDoubleClick aspectObject = AspectDoubleClick.aspectOf();
            Object[] closureArgs = {this, v, joinPoint};
            aspectObject.onClickListener(new ClosureLinker(closureArgs).linkClosureAndJoinPoint(69648));
        }catch (Throwable throwable){
            // sneakyThrow lets checked throwables from the advice leave onClick, whose signature
            // declares none. The throw keyword only satisfies Java's flow rules, since sneakyThrow
            // never returns.
            throw sneakyThrow(throwable);
        }
    }
    public static JoinPoint.JoinPointStaticPart joinPointStaticPart;
    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("AboutUsActivity.java",CheckUpdateClickListener.class);
        joinPointStaticPart = factory.makeMethodExecution("method-execution", factory.makeMethodSignature("1","onClick","com.fentatro.nong.setting.AboutUsActivity$2","android.view.View","v","","void"),112);
        
    }

    // Original click body, invoked through the closure
    public static final void onClickAspect(CheckUpdateClickListener checkUpdateClickListener, View view, JoinPoint joinPoint) {
        checkUpdateClickListener.activity.checkForUpdate();
    }

    // Rethrows any throwable unchanged, without wrapping
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
