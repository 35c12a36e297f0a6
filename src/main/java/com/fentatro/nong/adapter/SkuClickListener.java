/*
 * Passes a tapped SKU label's name to the listener registered on its SkuAdapter. The adapter's
 * holder makes a new instance on each bind, holding that holder and the bound bean. onClick hands
 * this listener, the view and a join point built from the static signature to the aspect as a
 * closure, and handleClick does the work.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.bean.ShopSkuBean;

import app.net.AspectJoinPoint;
import app.net.JoinPointFactory;
import app.net.SkuClickClosure;

public class SkuClickListener implements View.OnClickListener {

    public final SkuAdapter.SkuViewHolder viewHolder;
    public final ShopSkuBean bean;

    public SkuClickListener(SkuAdapter.SkuViewHolder skuViewHolder, ShopSkuBean shopSkuBean) {
        viewHolder = skuViewHolder;
        bean = shopSkuBean;
    }

    @Override
    public void onClick(View v) {
        // The click goes through the double-click aspect, which runs handleClick.
        try {
            AspectJoinPoint point = JoinPointFactory.makeJoinPoint(joinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, point};
            aspect.onClickListener(new SkuClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets checked throwables from the aspect pass out of onClick as they are.
            throw sneakyThrow(throwable);
        }
    }

    public static AspectJoinPoint.StaticPoint joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("SkuAdapter.java", SkuClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.adapter.SkuAdapter$ContentHolder$1", "android.view.View", "v", "", "void"), 85);
    }

    public static final void handleClick(SkuClickListener listener, View view, AspectJoinPoint point) {
        // With no listener set the tap does nothing. The bean's selection flag is not changed
        // here, so the code handling onSkuSelected must update the beans and refresh the adapter
        // for the highlight to move.
        if (SkuAdapter.getListener(listener.viewHolder.getSkuAdapter()) != null) {
            SkuAdapter.getListener(listener.viewHolder.getSkuAdapter()).onSkuSelected(listener.bean.getSkuName());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
