/*
 * Handles taps on the buy-now button of the product spec popup. The click goes through
 * AspectDoubleClick via a join point and closure, just as for add-to-cart. The body checks the
 * selected spec and the quantity from the shared count view, then passes both to the listener's
 * onBuyNow.
 */
package app.net;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.bean.GoodsDetailBean;
import com.fentatro.nong.bean.ShopSkuBean;
import com.netease.nim.uikit.common.ToastHelper;

import java.util.List;

// 立即购买的单击事件监听器
public class BuyNowClickListener implements View.OnClickListener {
    /**
     * Set from the static initializer by preClinit, so it exists before any onClick can use it.
     */
    public static JoinPoint.StaticPart staticPart = null;
    public final ShopSpecPopWindow popWindow;
    public final TextView countView;
    public final GoodsDetailBean goods;
    public final Context context;

    static {
        preClinit();
    }

    public BuyNowClickListener(ShopSpecPopWindow popWindow, TextView countView, GoodsDetailBean goods, Context context) {
        this.popWindow = popWindow;
        this.countView = countView;
        this.goods = goods;
        this.context = context;
    }

    // 构造onClick切点的静态信息
    public static void preClinit() {
        JoinPointFactory factory = new JoinPointFactory("ShopSpecPopWindow.java", BuyNowClickListener.class);
        staticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fentatro.nong.widget.ShopSpecPopWindow$6", "android.view.View", "v", "",
                "void"), 141);
    }

    /**
     * Returns quietly when no SpecSelectionListener is set. A missing spec is reported before a
     * bad count. Example: count "2" and a selected SKU with id 7 give onBuyNow(2, 7), while count
     * "0" with a spec chosen shows the purchase-quantity toast.
     */
    public static final void onClickBody(BuyNowClickListener clickListener, View v, JoinPoint joinPoint) {
        if (ShopSpecPopWindow.getListener(clickListener.popWindow) != null) {
            // Retrieve the current quantity and selected SKU
            int count = Integer.parseInt(clickListener.countView.getText().toString());
            int selectedSkuId = -1;

            List<ShopSkuBean> names = clickListener.goods.getNames();
            // Stops at the first selected SKU; if none is selected, the id stays -1.
            for(ShopSkuBean sssd : names) {
                if(sssd.isItemSelected()) {
                    selectedSkuId = sssd.getSkuId();
                    break;
                }
            }

            if(selectedSkuId == -1) {
                ToastHelper.showToast(clickListener.context, "请选择产品规格");
                return;
            }

            if(count <= 0) {
                ToastHelper.showToast(clickListener.context, "请选择购买数量");
                return;
            }

            // Pass the count and selected SKU ID to the listener
            ShopSpecPopWindow.getListener(clickListener.popWindow).onBuyNow(count, selectedSkuId);
        }
    }

    // 点击逻辑经 AspectDoubleClick 切面执行
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(staticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            click.onClickListener(new BuyNowClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
