/*
 * Empties the search field of a ShoppingSearchActivity when its clear icon is tapped. onClick
 * builds a join point from clickStaticPart, which the static block fills before any instance
 * exists. It wraps that join point with the listener and the view in a ClearClickClosure and
 * passes it to AspectDoubleClick, while the text change itself lives in onClickBody.
 */
package com.fentatro.nong.shopping;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.ClearClickClosure;
import app.net.Factory;
import app.net.JoinPoint;

public class ClearClickListener implements View.OnClickListener {
    /**
     * Held for onClickBody, which reaches the field through the activity's static accessor.
     */
    public final ShoppingSearchActivity activity;

    public ClearClickListener(ShoppingSearchActivity activity) {
        this.activity = activity;
    }

    public static JoinPoint.StaticPart clickStaticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("ShoppingSearchActivity.java", ClearClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.shopping.ShoppingSearchActivity$2", "android.view.View", "v", "", "void"), 98);
    }

    // The click is routed through the double-click aspect, which runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick.aspectOf().onClickListener(new ClearClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect throws, checked or not, leaves here unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(ClearClickListener listener, View v, JoinPoint joinPoint) {
        // Setting empty text makes the activity's TextWatcher hide the clear icon again.
        ShoppingSearchActivity.getSearchEdit(listener.activity).setText("");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
