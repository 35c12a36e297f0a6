/*
 * Raises the quantity in the product spec popup by one and updates the total-price label. The
 * click is routed through AspectDoubleClick, and the body touches only the count view, the total
 * view and the goods price.
 */
package app.net;

import android.view.View;
import android.widget.TextView;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.bean.GoodsDetailBean;

// 数量增加的单击事件监听器
public class IncreaseClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart = null;
    public final TextView countView;
    public final TextView totalView;
    public final GoodsDetailBean goods;

    static {
        preClinit();
    }

    /**
     * The popup is passed in but not kept; only the views and goods are stored.
     */
    public IncreaseClickListener(ShopSpecPopWindow popWindow, TextView countView, TextView totalView, GoodsDetailBean goods) {
        this.countView = countView;
        this.totalView = totalView;
        this.goods = goods;
    }

    // 构造onClick切点的静态信息
    public static void preClinit() {
        JoinPointFactory factory = new JoinPointFactory("ShopSpecPopWindow.java", IncreaseClickListener.class);
        staticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fentatro.nong.widget.ShopSpecPopWindow$2", "android.view.View", "v", "",
                "void"), 85);
    }

    /**
     * No upper limit is checked. Example: count "2" becomes "3", and the total shows the goods
     * price times 3 between "共计" and "元".
     */
    public static final void onClickBody(IncreaseClickListener clickListener, View v, JoinPoint joinPoint) {
        // Throws NumberFormatException when the count text is not an integer.
        int count = Integer.parseInt(clickListener.countView.getText().toString()) + 1;
        clickListener.countView.setText(String.valueOf(count));
        clickListener.totalView.setText("共计" + (clickListener.goods.getPrice() * count) + "元");
    }

    // 点击逻辑经 AspectDoubleClick 切面执行
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(staticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            click.onClickListener(new IncreaseClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
