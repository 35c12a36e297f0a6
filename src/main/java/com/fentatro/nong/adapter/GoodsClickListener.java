/*
 * Click handler for one goods search result, which opens the goods detail screen for the row's
 * shop, product and SKU ids. A static join-point description is built once when the class loads.
 * Each click wraps it, with this listener and the view, into a per-click join point, and hands all
 * three to the click closure given to the double-click aspect. handleClick holds the navigation
 * step, and onClick never calls it directly.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.bean.GoodsDetailBean;
import com.fentatro.nong.shopping.GoodsDetailActivity;

import app.net.GoodsClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class GoodsClickListener implements View.OnClickListener {

    public final GoodsSearchAdapter adapter;
    public final GoodsDetailBean bean;

    public GoodsClickListener(GoodsSearchAdapter adapter, GoodsDetailBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * Shared by all instances and set by the static block before any instance can receive a click;
     * every per-click join point in onClick is built from it.
     */
    public static JoinPoint.JoinPointStaticPart joinPoint;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory f = new JoinPointFactory("GoodsSearchAdapter.java", GoodsClickListener.class);
        joinPoint = f.makeStaticPart("method-execution", f.makeMethodSignature("1", "onClick", "com.fentatro.nong.adapter.GoodsSearchAdapter$1", "android.view.View", "v", "", "void"), 66);
    }

    public static final void handleClick(GoodsClickListener goodsClickListener, View view, JoinPoint joinPoint) {
        // The context is read from the adapter at click time, and the three ids come from the bean
        // captured when the row was bound.
        GoodsDetailActivity.start(
                GoodsSearchAdapter.getContext(goodsClickListener.adapter),
                goodsClickListener.bean.getShopId(),
                goodsClickListener.bean.getProductId(),
                goodsClickListener.bean.getSkuId());
    }


    @Override
    public void onClick(View view) {
        // the click is passed through the double-click aspect, which runs handleClick via the closure
        try {
            JoinPoint clickJoinPoint = JoinPointFactory.makeJoinPoint(joinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            aspect.onClickListener(new GoodsClickClosure(new Object[]{this, view, clickJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets whatever the aspect or closure throws, checked or not, leave onClick, which
            // cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged; the method never
        // returns, and its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
