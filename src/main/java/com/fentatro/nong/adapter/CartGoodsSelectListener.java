/*
 * Click handler for a cart item's selection icon. onClick does no toggling itself. It builds a
 * join point from the static part prepared at class load, then wraps this listener, the view and
 * that join point in a CartGoodsClickClosure and hands it to AspectDoubleClick.onClickListener.
 * handleSelectClick takes those same three values: it flips the bean's selected flag, informs the
 * adapter's listener, and refreshes the adapter.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.bean.ShopSkuBean;

import app.net.CartGoodsClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class CartGoodsSelectListener implements View.OnClickListener {
    public final ShopSkuBean bean;
    public final CartGoodsAdapter adapter;

    public CartGoodsSelectListener(CartGoodsAdapter adapter, ShopSkuBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(staticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            click.onClickListener(new CartGoodsClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The helper rethrows the original throwable unchanged, checked exceptions included,
            // instead of wrapping it.
            throw rethrow(throwable);
        }
    }
    public static JoinPoint.JoinPointStaticPart staticPart = null;
    static {
        // Runs once when the class loads, so staticPart is set before any onClick builds a join
        // point.
        initStaticPart();
    }

    public static void initStaticPart() {
                JoinPointFactory factory = new JoinPointFactory("CartGoodsAdapter.java", CartGoodsSelectListener.class);
                staticPart = factory.makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.adapter.CartGoodsAdapter$1", "android.view.View", "v", "", "void"), 71);
    }
    public static final void handleSelectClick(CartGoodsSelectListener listener,View v, JoinPoint joinPoint){
        //点击事件
        listener.bean.setItemSelected(!listener.bean.isItemSelected());
        // With no listener the callback is skipped, but the refresh below still runs.
        if (CartGoodsAdapter.getListener(listener.adapter) != null) {
            CartGoodsAdapter.getListener(listener.adapter).onSelectionChanged();
        }
        listener.adapter.notifyDataSetChanged();
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause; the
     * RuntimeException return type exists only so callers can write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
