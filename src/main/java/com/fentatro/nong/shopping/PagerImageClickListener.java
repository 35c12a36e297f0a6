/*
 * Opens a full-screen picture view for one image in the shopping detail pager when that image is
 * tapped. Each instance holds the pager adapter and the image's position. onClick does not open
 * the picture itself: it packs itself, the view and a join point into a closure and hands that
 * closure to the shared double-click aspect, which decides whether openPicture runs. The static
 * join point descriptor is built once in the static initializer, before any instance can be
 * clicked.
 */
package com.fentatro.nong.shopping;

import android.content.Intent;
import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.user.WatchPictureActivity;

import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.PictureClickClosure;

public class PagerImageClickListener implements View.OnClickListener {
    /**
     * Built once by initJoinPoint when the class loads and shared by every instance.
     */
    public static JoinPoint.JoinPointStaticPart onClickJoinPoint = null;
    public final ShoppingDetailPagerAdapter pagerAdapter;
    public final int position;

    public PagerImageClickListener(ShoppingDetailPagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("ShoppingDetailActivity.java", PagerImageClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.shopping.ShoppingDetailActivity$1$1", "android.view.View", "v", "", "void"), 147);
    }

    // Body of onClick, run by the double-click aspect once it lets the click through.
    public static final void openPicture(PagerImageClickListener listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.pagerAdapter.activity.getIntentContext(), WatchPictureActivity.class);
        // The image URL goes under the key "data" and is looked up at click time, from the
        // activity's current list, by the stored position.
        intent.putExtra("data", listener.pagerAdapter.activity.getImageUrls().get(listener.position));
        listener.pagerAdapter.activity.getActivityContext().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] closureArgs = {this, v, joinPoint};
            // The aspect gets the closure instead of a direct call, so whether openPicture runs at
            // all is left to the aspect.
            aspect.onClickListener(new PictureClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow lets any checked throwable from the aspect leave onClick, which cannot
            // declare one.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
