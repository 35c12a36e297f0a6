/*
 * Shows one row per ShopDetailBean, with the shop name, a selection icon and a nested list of that
 * shop's items. Each bind builds a fresh CartGoodsAdapter for the nested RecyclerView and gives it
 * this adapter's showCheck and goodsListener. That way, item quantity and selection events reach
 * the same listener as shop-level selection. A click on the shop icon goes to a
 * SelectShopListener, which shares this adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.bean.ShopDetailBean;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class CartShopAdapter extends RecyclerView.Adapter<CartShopAdapter.ShopViewHolder> {
    public List<ShopDetailBean> shops = new ArrayList<>();
    /**
     * Must be set before rows bind; a row that is already bound keeps the value captured at its
     * bind until it is bound again.
     */
    public CartGoodsAdapter.OnGoodsChangeListener goodsListener;
    public boolean showCheck = true;
    public Context context;
    public CartShopAdapter(Context context, boolean showCheck) {
        this.context = context;
        this.showCheck = showCheck;
    }

    /**
     * Static accessor used by SelectShopListener; it returns null when no listener has been set.
     */
    public static CartGoodsAdapter.OnGoodsChangeListener getGoodsListener(CartShopAdapter adapter) {
        return adapter.goodsListener;
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart_shop, parent, false);
        return new ShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder holder, int position) {
        ShopDetailBean bean = shops.get(position);
        holder.shopNameView.setText(bean.getShopName());
        // A new layout manager is attached on every bind, along with the new nested adapter.
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Because the nested adapter is rebuilt on each bind, it keeps no item state of its own;
        // selection and quantity live only in the ShopSkuBean objects.
        CartGoodsAdapter adapter = new CartGoodsAdapter(context, showCheck);
        adapter.setListener(goodsListener);
        holder.goodsRecycler.setAdapter(adapter);
        adapter.setGoods(bean.getSkus());
        // setGoods only stores the list, so this explicit notify is what makes the shop's items
        // appear.
        adapter.notifyDataSetChanged();
        // selected / unselected check icons
        if (bean.isSelected()) {
            holder.checkBox.setImageResource(R.mipmap.ic_cart_checked);
        } else {
            holder.checkBox.setImageResource(R.mipmap.ic_cart_unchecked);
        }
        holder.checkBox.setVisibility(showCheck ? View.VISIBLE: View.GONE);
        // The listener is created per bind, so it holds the shop bean currently bound to this row.
        holder.checkBox.setOnClickListener(new SelectShopListener(this, bean));
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    public void setGoodsListener(CartGoodsAdapter.OnGoodsChangeListener listener) {
        this.goodsListener = listener;
    }

    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView shopNameView;
        public RecyclerView goodsRecycler;
        public LinearLayout container;
        public View lineView;
        public ShopViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);
            shopNameView = itemView.findViewById(R.id.shop_name);
            goodsRecycler = itemView.findViewById(R.id.goods_recycler);
            container = itemView.findViewById(R.id.bottom_bar);
            lineView = itemView.findViewById(com.netease.nim.uikit.R.id.line);
        }
    }

    /**
     * Only swaps the reference; the caller must notify for the new shops to show.
     */
    public void setShops(List<ShopDetailBean> shops) {
        this.shops = shops;
    }
}
