/*
 * Lists a product's SKU options as labels and reports a tapped one through OnSkuSelectListener.
 * setData copies the given beans into the adapter's own list and redraws it. Each bind draws a
 * label as selected or not from the bean's isItemSelected flag and attaches a fresh
 * SkuClickListener carrying that bean. The click listener reaches this adapter through the
 * holder's getSkuAdapter and the static getListener, so a listener set later with setListener is
 * still seen by earlier click listeners.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.bean.ShopSkuBean;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class SkuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ShopSkuBean> skuList = new ArrayList<>();
    public OnSkuSelectListener listener;

    public SkuAdapter(Context context) {
        this.context = context;
    }

    public static OnSkuSelectListener getListener(SkuAdapter adapter) {
        return adapter.listener;
    }

    public static Context getContext(SkuAdapter adapter) {
        return adapter.context;
    }

    public void setData(List<ShopSkuBean> shopSkuBeans) {
        // Clearing first makes each call a full replacement; the beans are copied into skuList, so
        // later changes to the caller's list don't show here.
        skuList.clear();
        skuList.addAll(shopSkuBeans);
        notifyDataSetChanged();
    }

    public void setListener(OnSkuSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return skuList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SkuViewHolder)holder).bindData(skuList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sku, parent, false);
        return new SkuViewHolder(view);
    }

    public class SkuViewHolder extends RecyclerView.ViewHolder {
        public TextView skuView;

        public SkuViewHolder(@NonNull View itemView) {
            super(itemView);
            skuView = itemView.findViewById(R.id.skuView);
        }

        public void bindData(final ShopSkuBean shopSkuBean) {
            skuView.setText(shopSkuBean.getSkuName());
            // A new listener is attached on every bind because a recycled holder shows a different
            // bean each time.
            skuView.setOnClickListener(new SkuClickListener(this, shopSkuBean));
            // Background and text color are both chosen from the same flag on each bind, so a
            // recycled label never keeps the look of its previous SKU.
            skuView.setBackgroundResource(shopSkuBean.isItemSelected() ? R.drawable.shape_sku_stroke_primary : R.drawable.shape_sku_stroke);
            skuView.setTextColor(ContextCompat.getColor(getContext(SkuAdapter.this), shopSkuBean.isItemSelected() ? R.color.colorPrimary : com.lljjcoder.style.citypickerview.R.color.color_text_02));
        }

        public SkuAdapter getSkuAdapter() {
            return SkuAdapter.this;
        }

    }

    public interface OnSkuSelectListener {
        /**
         * Receives only the SKU name, not the bean.
         */
        void onSkuSelected(String name);
    }

}
