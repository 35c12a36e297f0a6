/*
 * Handles the close icon of the product spec popup. The tap is routed through AspectDoubleClick
 * with a join point and closure, and the body only dismisses the popup it was built with.
 */
package app.net;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;

// 关闭按钮的单击事件监听器
public class CloseClickListener implements View.OnClickListener {
    /**
     * Built once during class initialization and shared by every instance of this listener.
     */
    public static JoinPoint.StaticPart staticPart = null;
    public final ShopSpecPopWindow popWindow;

    static {
        preClinit();
    }

    public CloseClickListener(ShopSpecPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    // 构造onClick切点的静态信息
    public static void preClinit() {
        JoinPointFactory factory = new JoinPointFactory("ShopSpecPopWindow.java", CloseClickListener.class);
        staticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fentatro.nong.widget.ShopSpecPopWindow$4", "android.view.View", "v", "",
                "void"), 108);
    }

    /**
     * Dismisses the popup every time. Unlike the purchase buttons, it never checks for a selection
     * listener.
     */
    public static final void onClickBody(CloseClickListener clickListener, View v, JoinPoint joinPoint) {
        clickListener.popWindow.dismiss();
    }

    // 点击逻辑经 AspectDoubleClick 切面执行
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(staticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            click.onClickListener(new CloseClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
