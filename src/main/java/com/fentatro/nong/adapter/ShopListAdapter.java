/*
 * Keeps its own list of goods, filled page by page through updateData, and binds each item to an
 * item_shoplist_item row. The price uses ShopListMainAdapter.formatPrice, and the sales count is
 * shown in the old-price field with 人付款 appended. A tap starts ShoppingDetailActivity with the
 * goods' product id.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.R;
import com.fentatro.nong.bean.ShopListBean2;
import com.fentatro.nong.shopping.ShoppingDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.net.ImageLoader;

/**
 * The goods of a home-page module (the page named by path): picture, name, price and sales; a tap
 * opens the goods.
 */
public class ShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final String path;
    private final List<ShopListBean2> goods = new ArrayList<>();

    public ShopListAdapter(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /** Page 0 replaces the goods, a later page adds to them. */
    public void updateData(List<ShopListBean2> data, int page) {
        // Example: page 0 with 10 items leaves 10, then page 1 with 10 more leaves 20. A repeated
        // page adds its items again, and a null list throws at addAll.
        if (page == 0) {
            goods.clear();
        }
        goods.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder is enough, since each bind looks the row's views up again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shoplist_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ShopListBean2 bean = goods.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.storeNameView)).setText(bean.getStoreName());
        ((TextView) row.findViewById(R.id.priceView)).setText(ShopListMainAdapter.formatPrice(bean.getPrice()));
        ((TextView) row.findViewById(R.id.oldPriceView)).setText(bean.getSales() + "人付款");
        ImageLoader.with(context).load(bean.getImage()).into((ImageView) row.findViewById(R.id.imageView));
        // A new listener is set on each bind, so a recycled row opens the goods bound to it now,
        // not the earlier one.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShoppingDetailActivity.startWithProductId(context, bean.getProductId());
            }
        });
    }
}
