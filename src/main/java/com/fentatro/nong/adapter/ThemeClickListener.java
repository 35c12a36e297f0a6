/*
 * Forwards a tap on a theme's button to the OnThemeSelectListener of the ThemeAdapter that bound
 * it. The adapter makes one instance per bind, holding itself and the row's ThemeBean. onClick
 * passes this listener, the view and a join point built from the static signature to the aspect as
 * a closure, and handleClick delivers the bean.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.bean.ThemeBean;
import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.AspectJoinPoint;
import app.net.JoinPointFactory;
import app.net.ThemeClickClosure;

public class ThemeClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final ThemeBean bean;

    public ThemeClickListener(ThemeAdapter themeAdapter, ThemeBean themeBean) {
        this.adapter =themeAdapter;
        this.bean=themeBean;
    }

    @Override
    public void onClick(View v) {
        // The click goes through the double-click aspect, which runs handleClick.
        try {
            AspectJoinPoint point = JoinPointFactory.makeJoinPoint(joinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, point};
            aspect.onClickListener(new ThemeClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets checked throwables from the aspect leave onClick without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    public static AspectJoinPoint.StaticPoint joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("ThemeAdapter.java", ThemeClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.adapter.ThemeAdapter$1", "android.view.View", "v", "", "void"), 85);
    }

    public static final void handleClick(ThemeClickListener listener, View view, AspectJoinPoint point) {
        // The listener is read from the adapter when tapped, so one set after binding still
        // receives the tap; with none set the tap does nothing.
        if (ThemeAdapter.getListener(listener.adapter) !=null){
            ThemeAdapter.getListener(listener.adapter).onThemeSelected(listener.bean);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
