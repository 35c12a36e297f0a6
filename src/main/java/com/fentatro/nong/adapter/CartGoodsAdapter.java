/*
 * Binds a list of ShopSkuBean cart items to rows that show an image, name, price, quantity, a
 * selection icon and minus/plus buttons. The quantity buttons change the bound bean in place,
 * redraw the whole list and then call onNumberChanged on the optional listener. A click on the
 * selection icon goes to a CartGoodsSelectListener, which shares this adapter and reaches its
 * listener through getListener. The list and the listener are both supplied from outside, and
 * setGoods does not notify, so the caller must refresh after it.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.bean.ShopSkuBean;

import java.util.ArrayList;
import java.util.List;

import app.net.ImageLoader2;

public class CartGoodsAdapter extends RecyclerView.Adapter<CartGoodsAdapter.GoodsViewHolder> {
    public List<ShopSkuBean> goods = new ArrayList<>();
    /**
     * Decides whether the selection icon is visible; set once through the constructor and applied
     * on every bind.
     */
    public boolean showCheck = true;
    public OnGoodsChangeListener listener;

    public CartGoodsAdapter(Context context, boolean showCheck) {
        this.showCheck = showCheck;
    }

    /**
     * Static accessor used by CartGoodsSelectListener to reach the listener; it returns null when
     * none has been set.
     */
    public static OnGoodsChangeListener getListener(CartGoodsAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        ShopSkuBean bean = goods.get(position);
        ImageLoader2.loadImage(holder.productImage, bean.getImage());
        holder.nameView.setText(bean.getProductName());
        // The price gets a ¥ prefix, so a price of 12.5 is shown as "¥12.5".
        holder.priceView.setText(""+"¥"+bean.getPrice());
        holder.numberView.setText(""+bean.getNumber());
        // selected / unselected check icons
        if (bean.isItemSelected()) {
            holder.checkBox.setImageResource(R.mipmap.ic_cart_checked);
        } else {
            holder.checkBox.setImageResource(R.mipmap.ic_cart_unchecked);
        }
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
        holder.checkBox.setVisibility(showCheck ? View.VISIBLE: View.GONE);
        // A new listener is made on each bind so that a click acts on the bean now bound to this
        // row, not on a bean from a recycled position.
        holder.checkBox.setOnClickListener(new CartGoodsSelectListener(this, bean));
        holder.minusButton.setOnClickListener(v -> {
            // Clamped at zero: a quantity of 3 becomes 2, and 0 stays 0.
            bean.setNumber(bean.getNumber() <= 0 ? 0 :bean.getNumber() -1);
            // The full refresh redraws the quantity text, and the listener runs after the bean has
            // changed, so it reads the new number.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onNumberChanged();
            }
        });
        holder.addButton.setOnClickListener(v -> {
            bean.setNumber(bean.getNumber() + 1);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onNumberChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public void setListener(OnGoodsChangeListener listener) {
        this.listener = listener;
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public ImageView productImage;
        public TextView nameView;
        public TextView priceView;
        public TextView numberView;
        public TextView minusButton;
        public TextView addButton;
        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);
            productImage = itemView.findViewById(R.id.product_image);
            nameView = itemView.findViewById(R.id.product_name);
            priceView = itemView.findViewById(R.id.price);
            numberView = itemView.findViewById(R.id.number);
            minusButton = itemView.findViewById(R.id.reduce);
            addButton = itemView.findViewById(R.id.add);
        }
    }

    /**
     * Only swaps the reference; no notify happens here, so the caller must refresh the adapter.
     */
    public void setGoods(List<ShopSkuBean> goods) {
        this.goods = goods;
    }

    public interface OnGoodsChangeListener {
        void onSelectionChanged();
        void onNumberChanged();
    }
}
