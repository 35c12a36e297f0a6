/*
 * Shows a list of VIP price options as fixed-size cards in a RecyclerView and reports card taps to
 * one listener. setPrices must be called before the list is laid out, because getItemCount and
 * onBindViewHolder read the list directly. Each bind sizes the card from the screen width and
 * picks a gold or black background by comparing the position with selectedPosition. It then fills
 * in price and name and attaches a new ItemClickHandler that carries that position and bean back
 * to the listener. setSelectedPosition does not redraw anything, so the caller must trigger a
 * rebind.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.VipPriceBean;
import com.fentatro.nong.R;

import java.util.List;

import app.net.DrawableUtil;
import app.net.ImageLoader2;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.VipPriceViewHolder>  {

    public List<VipPriceBean> prices;
    public Context context;
    public OnItemClickListener listener;
    /**
     * Index of the highlighted card, which starts as the first item. A value outside the list
     * matches no position, so every card gets the black background.
     */
    public int selectedPosition=0;

    public VipPriceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that ItemClickHandler uses to read the current listener. It may return null.
     */
    public static OnItemClickListener getListener(VipPriceAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VipPriceViewHolder holder, int position) {
        VipPriceBean priceBean = prices.get(position);
        // The cast to RecyclerView.LayoutParams holds only when the card is the root view of
        // item_vip_price_bg, since RecyclerView sets those parameters on item roots.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) VipPriceViewHolder.getCardView(holder).getLayoutParams();
        // Width is 28% of the screen width and height is that times 1.442. On a screen 1080 pixels
        // wide this gives 302 by 436 pixels after truncation to int.
        layoutParams.width = (int) ((DrawableUtil.getScreenWidth(context) * 0.28));
        layoutParams.height = (int) ((DrawableUtil.getScreenWidth(context) * 0.28 * 1.442));
        VipPriceViewHolder.getCardView(holder).setLayoutParams(layoutParams);
        // Views are recycled, so the else branch resets a reused card that was gold before. At
        // most one position matches, so at most one card is gold.
        if(position==selectedPosition){
            ImageLoader2.showResource(VipPriceViewHolder.getImageView(holder),R.drawable.ic_gold_bg);
        }else {
            ImageLoader2.showResource(VipPriceViewHolder.getImageView(holder),R.drawable.ic_black_bg);
        }
        // Appending an empty string always hands setText a String, never an int that could pick
        // the resource-id overload. A null value shows as the text null.
        VipPriceViewHolder.getPriceView(holder).setText(priceBean.getPrice()+"");
        VipPriceViewHolder.getNameView(holder).setText(priceBean.getName()+"");
        // Each bind makes a new handler with this bind's position and bean, so a recycled card
        // reports the item it shows now.
        VipPriceViewHolder.getCardView(holder).setOnClickListener(new ItemClickHandler(this, position, priceBean));
    }

    @NonNull
    @Override
    public VipPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the view itself. The parent is still
        // passed so the layout's root parameters are applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_price_bg, parent, false);
        return new VipPriceViewHolder(inflate);
    }

    public void setPrices(List<VipPriceBean> prices) {
        this.prices = prices;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        // Throws if setPrices has not been called with a non-null list.
        return prices.size();
    }

    /**
     * Looks up the four views once per created holder, so later binds reuse them.
     */
    public static class VipPriceViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView imageView;
        public TextView priceView;
        public TextView nameView;

        public VipPriceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.price_name);
            priceView= itemView.findViewById(R.id.price);
            cardView = itemView.findViewById(R.id.cardview_vip_price);
            imageView = itemView.findViewById(R.id.image_price_bg);
        }

        public static CardView getCardView(VipPriceViewHolder holder) {
            return holder.cardView;
        }

        public static ImageView getImageView(VipPriceViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getPriceView(VipPriceViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getNameView(VipPriceViewHolder holder) {
            return holder.nameView;
        }
    }

    /**
     * Receives the tapped card's position and its bean.
     */
    public interface OnItemClickListener {
        void onItemClick(int position,VipPriceBean bean);
    }
}
