/*
 * Bottom popup that shows a product's picture, prices, brief and a horizontal list of specs, plus
 * a quantity counter with a running total. bindViews wires each control to its own click listener.
 * The count view and goods object are shared, so the quantity changed by the plus and minus
 * buttons is the one that add-to-cart and buy-now later read. The purchase buttons report through
 * the SpecSelectionListener stored here. That field is read at click time, so setListener can be
 * called after the popup is shown.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.R;
import com.fentatro.nong.adapter.ShopListMainAdapter;
import com.fentatro.nong.adapter.SkuAdapter;
import com.fentatro.nong.bean.GoodsDetailBean;
import com.fentatro.nong.bean.ShopSkuBean;

import java.util.List;

public class ShopSpecPopWindow  extends PopupBase {

    /**
     * Stays null until setListener is called; while it is null, the add-to-cart and buy-now taps
     * do nothing.
     */
    public SpecSelectionListener listener;

    public ShopSpecPopWindow(Context context, GoodsDetailBean goods) {

        // The context must be an Activity, or this cast throws ClassCastException.
        super((Activity) context);
        // 初始化基本属性
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_shop_sku, null);
        // The views are bound before setContentView, so every listener already exists when the
        // popup is attached.
        bindViews(context, view, goods);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.bottomMenuAnimation);
    }

    // 供点击监听器读取回调
    public static SpecSelectionListener getListener(ShopSpecPopWindow popWindow) {
        return popWindow.listener;
    }

    public final void bindViews(Context context, View view, GoodsDetailBean goods) {
        ImageView image = view.findViewById(com.tencent.smtt.sdk.R.id.image);
        TextView price = view.findViewById(R.id.price);
        TextView oldPrice = view.findViewById(R.id.old_price);
        // 添加删除线
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );

        TextView brief = view.findViewById(R.id.brief);
        RecyclerView rvSku = view.findViewById(R.id.rv_sku);
        TextView totalPrice = view.findViewById(R.id.total_price);
        TextView add = view.findViewById(androidx.appcompat.R.id.add);
        TextView buy = view.findViewById(R.id.buy);
        TextView count = view.findViewById(R.id.count);

        // Bind data; a product without pictures leaves the image empty.
        if (goods.getImages() != null && goods.getImages().size() > 0) {
            ImageLoader.with(context).load(goods.getImages().get(0)).into(image);
        }
        price.setText(ShopListMainAdapter.formatPrice(goods.getPrice()));
        // The old price is set only when it differs from the current price; otherwise the view
        // keeps whatever text the layout gives it.
        if(goods.getPrice() != goods.getOriginalPrice()) {
            oldPrice.setText("\u00a5" + goods.getOriginalPrice());
        }
        brief.setText(goods.getProductBrief());

        // 初始化SKU RecyclerView
        rvSku.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        SkuAdapter skuAdapter = new SkuAdapter(context);
        rvSku.setAdapter(skuAdapter);
        // 选中规格时只保留该规格为选中状态
        skuAdapter.setListener(new SkuAdapter.OnSkuSelectListener() {
            @Override
            public void onSkuSelected(String skuName) {
                List<ShopSkuBean> names = goods.getNames();
                // Single selection by name: every SKU whose name equals the tapped one is marked
                // selected and all others are cleared, so SKUs that share a name are selected
                // together.
                for(ShopSkuBean ssd : names) {
                    ssd.setItemSelected(ssd.getSkuName().equals(skuName));
                }
                // The full refresh redraws the old and new selection states together.
                skuAdapter.notifyDataSetChanged();
            }
        });
        skuAdapter.setData(goods.getNames());

        // 初始化总价
        totalPrice.setText("共计" + goods.getPrice() + "元");

        // The view found as add increments the count, and the view found as buy decrements it.
        add.setOnClickListener(new IncreaseClickListener(this, count, totalPrice, goods));
        buy.setOnClickListener(new DecreaseClickListener(this, count, totalPrice, goods));

        // Setup the close button
        view.findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        // 添加购物车的单击事件监听器
        view.findViewById(R.id.add_to_cart).setOnClickListener(new AddToCartClickListener(this, count, goods, context));

        // 立即购买的单击事件监听器
        view.findViewById(R.id.buy_now).setOnClickListener(new BuyNowClickListener(this, count, goods, context));
    }

    public void setListener(SpecSelectionListener listener) {
        this.listener = listener;
    }

    public void showAtBottom(View parent) {
        // Anchors the popup to the bottom of the parent's window, centred horizontally, with no
        // offset.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    // Listener interface to handle "Add to Cart" and "Buy Now" actions
    public interface SpecSelectionListener {
        void onAddToCart(int count, int skuId);

        void onBuyNow(int count, int skuId);
    }
}
