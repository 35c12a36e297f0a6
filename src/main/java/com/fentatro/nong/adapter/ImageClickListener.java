/*
 * Opens the product detail screen for the shop row whose image was tapped. ShopListOtherAdapter's
 * view holder creates one instance in its constructor and keeps it for the holder's life. onClick
 * builds a join point from the static signature prepared at class load and hands the aspect a
 * closure holding this listener, the view and that point; handleClick then does the work. The row
 * is found from the holder's adapter position at click time, so a recycled holder opens whichever
 * product it currently shows.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.shopping.ShoppingDetailActivity;

import app.net.AspectJoinPoint;
import app.net.ImageClickClosure;
import app.net.JoinPointFactory;

public class ImageClickListener implements View.OnClickListener {

    public final ShopListOtherAdapter.ShopViewHolder viewHolder;
    private final ShopListOtherAdapter adapter;

    public ImageClickListener(ShopListOtherAdapter.ShopViewHolder shopViewHolder, ShopListOtherAdapter shopListOtherAdapter) {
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
            aspect.onClickListener(new ImageClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static AspectJoinPoint.StaticPoint joinPoint = null;

    static {
        // Runs once when the class loads, so joinPoint is set before any instance can be clicked.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("ShopListOtherAdapter.java", ImageClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.adapter.ShopListOtherAdapter$ContentHolder$2", "android.view.View", "v", "", "void"), 97);
    }

    public static final void handleClick(ImageClickListener listener, View view, AspectJoinPoint point) {
        // The holder must still have a position inside the adapter's shop list when tapped,
        // because that position indexes the list directly.
        ShoppingDetailActivity.startWithProductId(ShopListOtherAdapter.getContext(listener.adapter), ShopListOtherAdapter.getShopList(listener.adapter).get(listener.viewHolder.getAdapterPosition()).getId());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
