/*
 * Opens the product detail screen when a whole shop row is tapped. One instance is made per view
 * holder in its constructor, next to the image's listener, and both lead to the same screen.
 * onClick hands the aspect a closure of this listener, the view and a join point built from the
 * signature set at class load, and handleClick then runs. The product is looked up by the holder's
 * adapter position at click time, so recycling the holder needs no new listener.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.shopping.ShoppingDetailActivity;

import app.net.AspectJoinPoint;
import app.net.ItemClickClosure;
import app.net.JoinPointFactory;

public class ItemClickListener implements View.OnClickListener {

    public final ShopListOtherAdapter.ShopViewHolder viewHolder;
    private final ShopListOtherAdapter adapter;

    public ItemClickListener(ShopListOtherAdapter.ShopViewHolder shopViewHolder, ShopListOtherAdapter shopListOtherAdapter) {
        viewHolder =shopViewHolder;
        adapter = shopListOtherAdapter;
    }

    @Override
    public void onClick(View v) {
        // The click goes through the double-click aspect, which runs handleClick.
        try {
            AspectJoinPoint point = JoinPointFactory.makeJoinPoint(joinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, point};
            aspect.onClickListener(new ItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets checked throwables from the aspect leave onClick unwrapped, even though its
            // signature declares none.
            throw sneakyThrow(throwable);
        }
    }

    public static AspectJoinPoint.StaticPoint joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("ShopListOtherAdapter.java", ItemClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.adapter.ShopListOtherAdapter$ContentHolder$1", "android.view.View", "v", "", "void"), 87);
    }

    public static final void handleClick(ItemClickListener listener, View view, AspectJoinPoint point) {
        // Reads context and list through ShopListOtherAdapter's static accessors; a holder not
        // bound to a position inside that list can't be resolved to a product.
        ShoppingDetailActivity.startWithProductId(ShopListOtherAdapter.getContext(listener.adapter), ShopListOtherAdapter.getShopList(listener.adapter).get(listener.viewHolder.getAdapterPosition()).getId());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
