/*
 * Click listener that passes a click through the shared double-click aspect before leaving the
 * text-size screen. The static initializer builds one static join-point part when the class loads.
 * Each onClick combines that part with this listener and the clicked view, packs listener, view
 * and join point into a closure, and gives the closure to AspectDoubleClick. handleClick forwards
 * to the activity's confirmExit.
 */
package com.fentatro.nong.setting;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.BackClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class BackClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and filled by the static initializer, so it is set before any
     * onClick runs.
     */
    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    public final TextSizeShowActivity activity;

    static {
        initJoinPoints();
    }

    public BackClickListener(TextSizeShowActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("TextSizeShowActivity.java", BackClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.setting.TextSizeShowActivity$3", "android.view.View", "v", "", "void"), 102);
    }

    public static final void handleClick(BackClickListener listener,  View view, JoinPoint joinPoint) {
        listener.activity.confirmExit();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = JoinPointFactory.makeJoinPoint(joinPoint, this,this,view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            Object[] objArr = new Object[]{this, view, point};
            aspectOf.onClickListener(new BackClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // A checked throwable leaves onClick unwrapped, even though onClick declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
