/*
 * Click listener for the clear icon of the contact search: onClick wraps each click in a join
 * point and passes it to AspectDoubleClick, and the clearText body empties the owning activity's
 * search box through ContactMainSearchActivity.getSearchInput.
 */
package com.fentatro.nong.main.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.ClearTextClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class ClearTextClickListener implements View.OnClickListener {

    /**
     * Built once by the static block when the class loads, before any onClick can use it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final ContactMainSearchActivity activity;

    static {
        initStaticPart();
    }

    public ClearTextClickListener(ContactMainSearchActivity activity) {
        this.activity = activity;
    }

    public static void initStaticPart() {
        JoinPointFactory factory = new JoinPointFactory("ContactMainSearchActivity.java", ClearTextClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.main.activity.ContactMainSearchActivity$4",
                        "android.view.View", "v", "", "void"), 215);
    }

    /**
     * Emptying the box fires the activity's searchWatcher, which then hides the clear icon.
     */
    public static final void clearText(ClearTextClickListener listener, View v, JoinPoint joinPoint) {
        ContactMainSearchActivity.getSearchInput(listener.activity).setText("");
    }

    @Override
    public void onClick(View v) {
        // Dispatched through the AspectDoubleClick aspect, which runs clearText
        try {
            // The closure carries this listener, the view and the join point, so the aspect can
            // run clearText if it lets the click through.
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClickListener(new ClearTextClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the same unchecked cast, so any Throwable can leave onClick without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
