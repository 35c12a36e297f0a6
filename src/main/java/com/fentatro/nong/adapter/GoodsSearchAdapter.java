/*
 * RecyclerView adapter for goods search results, where each row shows an image, name, price,
 * struck-through original price, payer count and shop name from a GoodsDetailBean. The whole list
 * is replaced through setGoods. Each bind attaches a new GoodsClickListener holding this adapter
 * and the row's bean, so a click opens that product's detail screen.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.bean.GoodsDetailBean;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ImageLoader2;

public class GoodsSearchAdapter extends RecyclerView.Adapter<GoodsSearchAdapter.GoodsViewHolder> {

    public Context context;
    /**
     * Starts empty so getItemCount returns 0 before setGoods is called.
     */
    public List<GoodsDetailBean> goods = new ArrayList<>();

    public GoodsSearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that GoodsClickListener uses to reach the context when a row is clicked.
     */
    public static Context getContext(GoodsSearchAdapter adapter) {
        return adapter.context;
    }

    /**
     * Stores the caller's list reference without notifying, so callers need notifyDataSetChanged
     * for rows to redraw; a null list would make getItemCount throw.
     */
    public void setGoods(List<GoodsDetailBean> goods) {
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_search, parent, false);

        GoodsViewHolder viewHolder = new GoodsViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        GoodsDetailBean bean = goods.get(position);
        // Set on every bind because holders are recycled and the flag lives on the TextView's own
        // paint.
        holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        ImageLoader2.load(holder.image, bean.getImage());

        holder.name.setText(bean.getProductName());
        // The price is shown after a yuan sign, e.g. 12.5 becomes "¥12.5".
        holder.price.setText("¥" + bean.getPrice());
        // Appending an empty string makes the value a String, e.g. 99 becomes "99", so it is set
        // as text.
        holder.originalPrice.setText(bean.getOriginalPrice() + "");
        // Shows the payer count with a fixed suffix, e.g. 30 becomes "30人付款".
        holder.payCount.setText(bean.getNumber() + "人付款");
        holder.shopName.setText(bean.getShopName());

        // A fresh listener per bind captures this row's bean, so a recycled holder never opens the
        // product it showed before.
        holder.container.setOnClickListener(new GoodsClickListener(this, bean));
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;
        public TextView price;
        public TextView originalPrice;
        public TextView payCount;
        public TextView shopName;
        public View line;
        public LinearLayout container;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_image);
            name = itemView.findViewById(R.id.tv_name);
            price = itemView.findViewById(R.id.tv_price);
            originalPrice = itemView.findViewById(R.id.tv_original_price);
            payCount = itemView.findViewById(R.id.tv_number);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            line = itemView.findViewById(com.netease.nim.uikit.R.id.line);
            container = itemView.findViewById(R.id.container);
        }
    }
}
