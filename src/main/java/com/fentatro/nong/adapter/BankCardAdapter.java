/*
 * Lists bank cards in a RecyclerView and turns the final row into an add-card entry. Each bind
 * shows either the card layout or the add layout, then attaches a BankCardItemClick with the row's
 * bean, a long-click handler and a BankCardAddClick. These report through the shared
 * BankCardActionListener, which the click classes read through the static getListener.
 * setBankCards must run before RecyclerView first asks for the item count.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.BankCardBean;
import com.fentatro.nong.R;

import java.util.List;

import app.net.CacheStrategy;
import app.net.ImageLoader;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.BankCardViewHolder> {

    public List<BankCardBean> bankCards;
    public BankCardActionListener listener;

    public void setListener(BankCardActionListener listener) {
        this.listener = listener;
    }

    public static BankCardActionListener getListener(BankCardAdapter adapter) {
        return adapter.listener;
    }


    public interface BankCardActionListener {
        void onCardClick(BankCardBean bean);

        void onAddCardClick();

        void onCardLongClick(BankCardBean bean);
    }

    public void setBankCards(List<BankCardBean> bankCards) {
        this.bankCards = bankCards;
    }

    public static class BankCardViewHolder extends RecyclerView.ViewHolder {
        public TextView bankNameText;
        public TextView cardNoText;
        public ImageView bankLogo;
        public LinearLayout contentLayout;
        public LinearLayout defaultLayout;

        public BankCardViewHolder(@NonNull View itemView) {
            super(itemView);
            bankNameText = itemView.findViewById(R.id.tv_bank_name);
            cardNoText = itemView.findViewById(R.id.tv_card_no);
            bankLogo = itemView.findViewById(R.id.iv_bank_logo);
            contentLayout = itemView.findViewById(R.id.ll_action_layout);
            defaultLayout = itemView.findViewById(R.id.ll_default);
        }
    }

    public BankCardAdapter(Context context) {
        this.context = context;
    }

    public Context context;

    @NonNull
    @Override
    public BankCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_card, parent, false);
        return new BankCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardViewHolder holder, final int position) {
        // The bean is read for every position, including the last, but none of its fields are
        // shown there, so the list needs one extra element. A list of three gives card rows at
        // positions 0 and 1 and the add entry at position 2.
        final BankCardBean bean = bankCards.get(position);

        // The last row is the "add card" entry
        if (position == getItemCount() - 1) {
            holder.defaultLayout.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);

        } else {
            holder.defaultLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            ((GradientDrawable)holder.contentLayout.getBackground()).setColor(Color.parseColor(bean.getBankBg()));
            holder.bankNameText.setText(bean.getBankName());
            holder.cardNoText.setText(bean.getCardNo());
            // A null or empty logo URL is replaced by an empty string before loading.
            ImageLoader.with(context).load(TextUtils.isEmpty(bean.getBankLogo()) ? "" : bean.getBankLogo()).skipMemoryCache(true).diskCacheStrategy(CacheStrategy.NONE).into(holder.bankLogo);
        }
        // Listeners go on both layouts for every row, but only the visible one can be tapped. On
        // the last row the card listeners cannot be reached, and on other rows the add listener
        // cannot.
        holder.contentLayout.setOnClickListener(new BankCardItemClick(this,bean));
        holder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onCardLongClick(bean);
                }
                // Returning true consumes the long press, so the click listener on the same layout
                // does not also fire.
                return true;
            }
        });

        holder.defaultLayout.setOnClickListener(new BankCardAddClick(this));
    }


    @Override
    public int getItemCount() {
        return bankCards.size();
    }
}
