/*
 * Click listener that TextSizeShowActivity attaches to its subtitle view. It routes the click
 * through the shared double-click aspect and ends in the activity's confirmExit, the same step the
 * back listener reaches. The static initializer prepares one static join-point part at class load.
 * onClick builds a per-click join point from it, wraps listener, view and join point in a closure,
 * and hands the closure to AspectDoubleClick.
 */
package com.fentatro.nong.setting;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.ConfirmClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class ConfirmClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and set when the class loads, so it is ready before the first
     * click.
     */
    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    public final TextSizeShowActivity activity;

    static {
        initJoinPoints();
    }

    public ConfirmClickListener(TextSizeShowActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("TextSizeShowActivity.java", ConfirmClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.setting.TextSizeShowActivity$2", "android.view.View", "v", "", "void"), 95);
    }

    public static final void handleClick(ConfirmClickListener listener,  View v, JoinPoint joinPoint) {
        listener.activity.confirmExit();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = JoinPointFactory.makeJoinPoint(joinPoint, this,this,v);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            Object[] objArr = new Object[]{this, v, point};
            aspectOf.onClickListener(new ConfirmClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any throwable from the aspect, checked or not, leaves onClick without being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
