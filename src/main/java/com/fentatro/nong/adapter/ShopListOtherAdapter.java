/*
 * Backs a RecyclerView of shop products kept in one list that grows page by page through
 * updateData. Each view holder wires its row and image click listeners once when created, and
 * those listeners later read the context and list through the static getContext and getShopList
 * accessors. Binding fills price, old price, image and store name from a ShopListBean, with both
 * prices formatted by formatPrice.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.bean.ShopListBean;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.net.ImageLoader;

public class ShopListOtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ShopListBean> shopList = new ArrayList<>();

    public ShopListOtherAdapter(Context context) {
        this.context = context;
    }

    public static Context getContext(ShopListOtherAdapter adapter) {
        return adapter.context;
    }

    public static List<ShopListBean> getShopList(ShopListOtherAdapter adapter) {
        return adapter.shopList;
    }

    /**
     * An index of 0 replaces the list and any other index appends: loading page 0 and then page 1
     * with 10 beans each leaves 20 rows. The whole list is redrawn afterwards.
     */
    public void updateData(List<ShopListBean> shopListBeans, int index) {
        if (index == 0) {
            shopList.clear();
        }
        shopList.addAll(shopListBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ShopViewHolder.
        ShopViewHolder.bind((ShopViewHolder) holder, shopList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shoplist_item, parent, false);
        return new ShopViewHolder(view);
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {

        public TextView priceView;
        public TextView oldPriceView;
        public ImageView imageView;
        public TextView storeNameView;

        public ShopViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            storeNameView = itemView.findViewById(R.id.storeNameView);
            imageView = itemView.findViewById(R.id.imageView);
            priceView = itemView.findViewById(R.id.priceView);
            oldPriceView = itemView.findViewById(R.id.oldPriceView);
            // Set once per holder, so every row this holder shows draws its old price struck
            // through.
            oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Listeners are attached here rather than per bind, because they find the row's bean
            // by adapter position when clicked.
            itemView.setOnClickListener(new ItemClickListener(this, ShopListOtherAdapter.this));
            imageView.setOnClickListener(new ImageClickListener(this, ShopListOtherAdapter.this));
        }

        public static void bind(ShopViewHolder viewHolder, ShopListBean shopListBean) {
            viewHolder.bindData(shopListBean);
        }

        public final void bindData(ShopListBean shopListBean) {
            // Equal prices hide the old price: 9.9 and 9.9 hides it, while 9.9 and 12.0 shows ¥
            // 12.0 struck through. VISIBLE is set again in the other branch because a recycled
            // holder may still be GONE from an earlier row.
            if (shopListBean.getPrice() == shopListBean.getOtPrice()) {
                oldPriceView.setVisibility(View.GONE);
            } else {
                oldPriceView.setVisibility(View.VISIBLE);
                oldPriceView.setText(formatPrice(shopListBean.getOtPrice()));
            }
            priceView.setText(formatPrice(shopListBean.getPrice()));
            ImageLoader.with(context).load(shopListBean.getImage()).into(imageView);
            storeNameView.setText(shopListBean.getStoreName());
        }
    }

    public static SpannableStringBuilder formatPrice(double price) {
        // The yen sign and a space come first, so 12.5 becomes "¥ 12.5"; the span from 0 to 2 sets
        // only those two characters to 30 pixels and leaves the number at the view's own size.
        SpannableStringBuilder builder = new SpannableStringBuilder("¥ " + price);
        builder.setSpan(new AbsoluteSizeSpan(30), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }
}
