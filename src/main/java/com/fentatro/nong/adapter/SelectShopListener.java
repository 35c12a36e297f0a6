/*
 * Click handler for a shop's selection icon in the cart. onClick builds a join point from the
 * static part prepared at class load, then wraps this listener, the view and the join point in a
 * SelectClickClosure and passes it to AspectDoubleClick.onClickListener. handleSelectClick takes
 * those same values, sets every item of the shop to one selection state, informs the shared goods
 * listener and refreshes the shop adapter. That refresh rebinds the nested item lists as well.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.bean.ShopDetailBean;
import com.fentatro.nong.bean.ShopSkuBean;

import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.SelectClickClosure;

public class SelectShopListener implements View.OnClickListener {
    public final ShopDetailBean shop;
    public final CartShopAdapter adapter;

    public SelectShopListener(CartShopAdapter adapter, ShopDetailBean shop) {
        this.adapter = adapter;
        this.shop = shop;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(staticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            click.onClickListener(new SelectClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public static JoinPoint.JoinPointStaticPart staticPart = null;
    static {
        // Runs once when the class loads, so staticPart is set before onClick uses it.
        initStaticPart();
    }

    public static void initStaticPart() {
        JoinPointFactory factory = new JoinPointFactory("CartShopAdapter.java", SelectShopListener.class);
        staticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.adapter.CartShopAdapter$1", "android.view.View", "v", "", "void"), 74);
    }
    public static final void handleSelectClick(SelectShopListener selectShopListener,View v, JoinPoint joinPoint){
        //点击事件
        for (ShopSkuBean item: selectShopListener.shop.getSkus()) {
            item.setItemSelected(!selectShopListener.shop.isSelected());
        }
        // The same listener that the nested item adapters use is told that the selection changed;
        // it is skipped when null.
        if (CartShopAdapter.getGoodsListener(selectShopListener.adapter) != null) {
            CartShopAdapter.getGoodsListener(selectShopListener.adapter).onSelectionChanged();
        }
        // Rebinding the shop rows rebuilds their nested adapters, so the item icons pick up the
        // new flags.
        selectShopListener.adapter.notifyDataSetChanged();
    }

    /**
     * The helper rethrows any Throwable as it is, without wrapping it in another exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
