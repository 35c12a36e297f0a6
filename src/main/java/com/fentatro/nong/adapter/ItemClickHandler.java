/*
 * Routes a tap on a price card through AspectDoubleClick before any item callback runs. The
 * adapter creates one handler per bind, holding the adapter, the position and the bean. onClick
 * wraps the handler, the clicked view and a join point into a ClosureLinker and hands the result
 * to the aspect. onClickAdvice takes the same handler and view and passes position and bean to the
 * adapter's listener.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.bean.VipPriceBean;
import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.ClosureLinker;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class ItemClickHandler implements View.OnClickListener{

    public final VipPriceAdapter adapter;
    public final int position;
    public final VipPriceBean bean;

    public ItemClickHandler(VipPriceAdapter adapter, int position, VipPriceBean bean){
        this.adapter=adapter;
        this.position=position;
        this.bean=bean;

    }
    /**
     * Built once by the static block when the class loads, and reused by every handler's onClick.
     */
    public static JoinPoint.JoinPointStaticPart staticPart;
    static {
        initPointcut();
    }

    public static void initPointcut() {
        JoinPointFactory factory = new JoinPointFactory("VipPriceAdapter.java", ItemClickHandler.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeSignature("1", "onClick", "com.fentatro.nong.adapter.VipPriceAdapter$1", "android.view.View", "v", "", "void"), 76);
    }
    public static final void onClickAdvice(ItemClickHandler handler, View view, JoinPoint joinPoint) {
       // The listener is read at click time, so a listener set after binding still gets the call.
       // With no listener set, the click does nothing.
       if(VipPriceAdapter.getListener(handler.adapter)!=null){
           VipPriceAdapter.getListener(handler.adapter).onItemClick(handler.position,handler.bean);
       }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(staticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            aspect.onClickListener(new ClosureLinker(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws itself, so this statement never throws a returned value. The
            // caught throwable, checked or not, leaves onClick as it is and is not wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
