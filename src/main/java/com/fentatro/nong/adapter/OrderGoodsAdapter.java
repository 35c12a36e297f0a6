/*
 * Lists the goods of one order as rows with image, name, price and count, plus buttons that change
 * each item's count in place. The order id is set once per adapter and shared by all rows, so
 * tapping any row's container opens the detail screen for that same id. A count change mutates the
 * ShopSkuBean in the list, redraws the whole list and then tells the optional listener, so the
 * listener sees the updated number. Callers pass the list to setSkus and must notify the adapter
 * themselves, because setSkus does not.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.bean.ShopSkuBean;
import com.fentatro.nong.shopping.OrderDetailActivity;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ImageLoader2;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.GoodsViewHolder> {

    public Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setSkus is called; setSkus replaces the
     * reference, so the beans in the caller's list are the ones the count buttons change.
     */
    public List<ShopSkuBean> skus = new ArrayList<>();
    /**
     * Stays 0 until setOrderId is called; every row's container click opens the detail screen with
     * this value.
     */
    public int orderId;
    /**
     * Has no setter here and is assigned directly; while it is null the count buttons still change
     * numbers but no one is told.
     */
    public OnCountChangeListener listener;

    public interface OnCountChangeListener {
        void onCountChanged();
    }

    public OrderGoodsAdapter(Context context) {
        super();
        this.context = context;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_goods_order, parent, false);
        return new GoodsViewHolder(itemView);
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        ShopSkuBean skuBean = skus.get(position);
        ImageLoader2.loadImage(GoodsViewHolder.getImageView(holder), skuBean.getImage());
        GoodsViewHolder.getProductNameView(holder).setText(skuBean.getProductName());
        GoodsViewHolder.getPriceView(holder).setText("¥" + skuBean.getPrice());
        GoodsViewHolder.getCountView(holder).setText("共" + skuBean.getNumber() + "件");

        GoodsViewHolder.getMinusButton(holder)
                .setOnClickListener(v -> {
                    // Clamps at zero: a count of 1 becomes 0, and a count of 0 stays 0 instead of
                    // going to -1.
                    skuBean.setNumber(skuBean.getNumber() <= 0 ? 0 : skuBean.getNumber() - 1);
                    // Redraws every row rather than only this position, then tells the listener,
                    // which gets no information about which item changed.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onCountChanged();
                    }
                });

        GoodsViewHolder.getAddButton(holder).setOnClickListener(v -> {
            // No upper bound is applied; each tap adds one, so 3 becomes 4.
            skuBean.setNumber(skuBean.getNumber() + 1);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCountChanged();
            }
        });

        // A new listener object is created on every bind; it reads the context and order id from
        // the adapter at click time, so a later setOrderId still takes effect.
        GoodsViewHolder.getSkuContainer(holder).setOnClickListener(new OrderDetailClickListener(OrderGoodsAdapter.this));
    }

    @Override
    public int getItemCount() {
        return skus.size();
    }

    public void setSkus(List<ShopSkuBean> skus) {
        // Does not notify; the caller must call notifyDataSetChanged afterwards, as
        // OrderItemAdapter does right after setting the goods.
        this.skus = skus;
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView productNameView;
        public TextView priceView;
        public TextView countView;
        public TextView extraView;
        public TextView minusButton;
        public TextView addButton;
        public LinearLayout skuContainer;
        public View divider;

        /**
         * Looks up the row's views once; every later bind of this holder reuses these references.
         */
        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            productNameView = itemView.findViewById(R.id.tv_title);
            countView = itemView.findViewById(R.id.tv_count);
            priceView = itemView.findViewById(R.id.tv_price);
            extraView = itemView.findViewById(R.id.cb_checkbox);
            minusButton = itemView.findViewById(R.id.sub);
            addButton = itemView.findViewById(androidx.appcompat.R.id.add);
            divider = itemView.findViewById(com.netease.nim.uikit.R.id.line);
            skuContainer = itemView.findViewById(R.id.container);
        }

        public static ImageView getImageView(GoodsViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getProductNameView(GoodsViewHolder holder) {
            return holder.productNameView;
        }

        public static TextView getPriceView(GoodsViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getCountView(GoodsViewHolder holder) {
            return holder.countView;
        }

        public static TextView getMinusButton(GoodsViewHolder holder) {
            return holder.minusButton;
        }

        public static TextView getAddButton(GoodsViewHolder holder) {
            return holder.addButton;
        }

        public static LinearLayout getSkuContainer(GoodsViewHolder holder) {
            return holder.skuContainer;
        }

    }

    /**
     * Holds only the adapter and no per-row data, so every row of one adapter opens the same
     * order.
     */
    private static class OrderDetailClickListener implements View.OnClickListener {
        private final OrderGoodsAdapter adapter;

        OrderDetailClickListener(OrderGoodsAdapter adapter) {
            this.adapter = adapter;
        }

        // Executed through the AspectDoubleClick aspect.
        @Override
        public void onClick(View v) {
            // Reads the context and order id through the adapter's static accessors when the tap
            // happens, not when the row was bound.
            OrderDetailActivity.startWithOrderId(OrderGoodsAdapter.getContext(adapter), OrderGoodsAdapter.getOrderId(adapter));
        }
    }

    public static Context getContext(OrderGoodsAdapter other) {
        return other.context;
    }

    public static int getOrderId(OrderGoodsAdapter other) {
        return other.orderId;
    }

}
