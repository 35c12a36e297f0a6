package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.bean.ShopSkuBean;

import app.net.al;
import app.net.nj0;
import app.net.uj0;

/**
 * Passes the clicked SKU's name to the adapter's listener.
 */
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
            nj0 point = uj0.b(joinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, point};
            aspect.onClickListener(new al(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The return type lets this line read as a throw, so the compiler treats the catch
            // branch as ending here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Set once in the static initializer, before any onClick passes it to the aspect.
     */
    public static nj0.a_2 joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        uj0 factory = new uj0("SkuAdapter.java", SkuClickListener.class);
        joinPoint = factory.e("method-execution", factory.d("1", "onClick", "com.fentatro.nong.adapter.SkuAdapter$ContentHolder$1", "android.view.View", "v", "", "void"), 85);
    }

    /**
     * The listener is read from the adapter at click time, so one set after binding still gets
     * clicks. If it is null, the click is dropped.
     */
    public static final void handleClick(SkuClickListener listener, View view, nj0 point) {
        if (SkuAdapter.getListener(listener.viewHolder.getSkuAdapter()) != null) {
            SkuAdapter.getListener(listener.viewHolder.getSkuAdapter()).onSkuSelected(listener.bean.getSkuName());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
