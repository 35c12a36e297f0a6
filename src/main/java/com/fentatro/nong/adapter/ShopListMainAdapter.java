/*
 * Position 0 is always a header built in code from the first banner and a scrolling row of
 * category chips; positions from 1 map to goods at position minus one. The setters replace the
 * banner, category and type lists and refresh the whole list, and updateData pages goods the same
 * way ShopListAdapter does. With a GridLayoutManager, the header spans the full width and each
 * goods row takes one cell.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.fentatro.nong.R;
import com.fentatro.nong.bean.HomeBannerItem;
import com.fentatro.nong.bean.ShopListBean;
import com.fentatro.nong.shopping.ShoppingDetailActivity;
import com.fentatro.nong.shopping.ShoppingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.ImageLoader;

/**
 * The shop's main goods list: a header with the first banner and the categories, then the goods;
 * a category tap tells the listener, a goods tap opens the goods.
 */
public class ShopListMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnCategorySelectListener {
        void onCategorySelected(int id);
    }

    /**
     * Goods rows use view type 0, so HEADER must stay non-zero to tell the two apart.
     */
    private static final int HEADER = 1;
    private final Context context;
    private final List<ShopListBean> goods = new ArrayList<>();
    private List<HomeBannerItem> banners = new ArrayList<>();
    private List<ShoppingFragment.Category> categories = new ArrayList<>();
    private HashMap<String, JSONArray> productTypes = new HashMap<>();
    private OnCategorySelectListener listener;

    public ShopListMainAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps two decimals and sets the ¥ sign and its space to 30px. Example: 12.5 gives "¥ 12.50"
     * with the first two characters at that size.
     */
    public static SpannableStringBuilder formatPrice(double price) {
        SpannableStringBuilder builder = new SpannableStringBuilder("¥ " + String.format("%.2f", price));
        builder.setSpan(new AbsoluteSizeSpan(30), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * Only the first banner is shown, and the header is rebuilt on the refresh that follows.
     */
    public void setBanners(List<HomeBannerItem> bannerData) {
        banners = bannerData;
        notifyDataSetChanged();
    }

    public void setCategories(List<ShoppingFragment.Category> categoryData) {
        categories = categoryData;
        notifyDataSetChanged();
    }

    public void setProductTypes(HashMap<String, JSONArray> types) {
        productTypes = types;
        notifyDataSetChanged();
    }

    public void setCategorySelectListener(OnCategorySelectListener categoryListener) {
        listener = categoryListener;
    }

    /** Page 0 replaces the goods, a later page adds to them. */
    public void updateData(List<ShopListBean> data, int page) {
        if (page == 0) {
            goods.clear();
        }
        goods.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER : 0;
    }

    @Override
    public int getItemCount() {
        // The extra item is the header. Example: with 3 goods there are 4 positions; 0 is the
        // header, and 1 to 3 show goods 0 to 2.
        return goods.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a grid needs the lookup; without it, the header would take one cell like a goods
        // row. Example: span count 2 gives the header both columns and each goods row one.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.VERTICAL);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header fills the width and fits
            // its children in height.
            header.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shoplist_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            bindHeader((LinearLayout) holder.itemView);
            return;
        }
        // Minus one skips the header at position 0.
        final ShopListBean bean = goods.get(position - 1);
        View row = holder.itemView;
        TextView oldPrice = row.findViewById(R.id.oldPriceView);
        // The old price is struck through, and it is hidden when it equals the current price,
        // compared as exact doubles.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPrice.setVisibility(bean.getPrice() == bean.getOtPrice() ? View.GONE : View.VISIBLE);
        oldPrice.setText(formatPrice(bean.getOtPrice()));
        ((TextView) row.findViewById(R.id.priceView)).setText(formatPrice(bean.getPrice()));
        ((TextView) row.findViewById(R.id.storeNameView)).setText(bean.getStoreName());
        ImageLoader.with(context).load(bean.getImage()).into((ImageView) row.findViewById(R.id.imageView));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the goods by their id, where ShopListAdapter passes the product id.
                ShoppingDetailActivity.startWithProductId(context, bean.getId());
            }
        });
    }

    private void bindHeader(LinearLayout header) {
        // Every bind empties and rebuilds the header, so it shows the current banners and
        // categories.
        header.removeAllViews();
        if (!banners.isEmpty()) {
            ImageView banner = new ImageView(context);
            banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.with(context).load(banners.get(0).getXBannerUrl()).into(banner);
            // The height is a third of the screen width; for example, a 1080px-wide screen gives a
            // 360px banner.
            header.addView(banner, new LinearLayout.LayoutParams(-1, context.getResources().getDisplayMetrics().widthPixels / 3));
        }
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LinearLayout row = new LinearLayout(context);
        for (final ShoppingFragment.Category category : categories) {
            TextView chip = new TextView(context);
            chip.setText(category.getName());
            chip.setPadding(24, 16, 24, 16);
            // Each chip captures its own category; with no listener set, a tap does nothing.
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCategorySelected(category.getId());
                    }
                }
            });
            row.addView(chip);
        }
        scroll.addView(row);
        header.addView(scroll);
    }
}
