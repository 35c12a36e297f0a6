/*
 * Runs a product search from the search button of a ShoppingSearchActivity. onClick builds a join
 * point from clickStaticPart, which the static block fills before any instance exists. It wraps
 * that join point with the listener and the view in a SearchClickClosure and hands it to
 * AspectDoubleClick, while the search call itself is in onClickBody.
 */
package com.fentatro.nong.shopping;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.Factory;
import app.net.JoinPoint;
import app.net.SearchClickClosure;

public class SearchClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * The activity searched on; onClickBody reads its field and calls its search through the
     * activity's static accessors.
     */
    public final ShoppingSearchActivity activity;

    static {
        initJoinPoints();
    }

    public SearchClickListener(ShoppingSearchActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("ShoppingSearchActivity.java", SearchClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.shopping.ShoppingSearchActivity$4", "android.view.View", "v", "", "void"), 118);
    }

    // The click is routed through the double-click aspect, which runs onClickBody.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            AspectDoubleClick.aspectOf().onClickListener(new SearchClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables pass through rethrow unchanged, without being wrapped in another
            // exception.
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(SearchClickListener listener, View view, JoinPoint joinPoint) {
        // Trimming turns text of only spaces into an empty string, and doSearch then returns
        // without sending a request.
        ShoppingSearchActivity.search(listener.activity, ShoppingSearchActivity.getSearchEdit(listener.activity).getText().toString().trim());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
