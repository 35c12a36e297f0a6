/*
 * Shows partners as rows of a logo and a name, and reports a tap on a row to an optional
 * PartnerClickListener together with that row's PartnerBean. The list arrives through setPartners
 * and the listener through setItemListener. The listener is looked up when the tap happens, so it
 * can be set before or after rows are bound.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.PartnerBean;
import com.netease.nim.uikit.R;

import java.util.List;

import app.net.ImageLoader2;

public class PartnerAdapter extends RecyclerView.Adapter<PartnerAdapter.PartnerViewHolder> {

    /**
     * Null until setPartners is called, and getItemCount calls size() on it, so the list must be
     * set before the adapter is attached to a RecyclerView.
     */
    public List<PartnerBean> partners;
    public PartnerClickListener itemListener;

    /**
     * Receives the PartnerBean captured when the tapped row was bound.
     */
    public interface PartnerClickListener {
        void onPartnerClick(PartnerBean click);
    }

    public PartnerAdapter(Context context) {
    }

    @NonNull
    @Override
    public PartnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_team_item, parent, false);
        return new PartnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PartnerViewHolder holder, int position) {
        // Reads the partner at this position from the list as it stands at bind time; changes to
        // the list show only after the adapter is notified.
        PartnerBean partner = partners.get(position);
        PartnerViewHolder.getTitleView(holder).setText(partner.getName());
        ImageLoader2.loadLogo(PartnerViewHolder.getLogoView(holder), partner.getLogo());
        // A new listener is created on every bind and captures this position's bean, so a recycled
        // row reports the partner it now shows.
        PartnerViewHolder.getContainer(holder).setOnClickListener(new PartnerItemClickListener(PartnerAdapter.this, partner));
    }

    @Override
    public int getItemCount() {
        return partners.size();
    }

    public void setPartners(List<PartnerBean> partners) {
        // Stores the reference without notifying; call notifyDataSetChanged after replacing the
        // list on an adapter that is already attached.
        this.partners = partners;
    }

    public void setItemListener(PartnerClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Finds the logo, title and container views once when the row is inflated, and reuses them on
     * every bind.
     */
    public static class PartnerViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoView;
        public TextView titleView;
        public ConstraintLayout container;

        public PartnerViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.icon_team);
            titleView = itemView.findViewById(R.id.title_team);
            container = itemView.findViewById(R.id.container);
        }

        public static TextView getTitleView(PartnerViewHolder holder) {
            return holder.titleView;
        }

        public static ImageView getLogoView(PartnerViewHolder holder) {
            return holder.logoView;
        }

        public static ConstraintLayout getContainer(PartnerViewHolder holder) {
            return holder.container;
        }

    }

    /**
     * Holds the adapter rather than the listener itself, so the listener current at tap time is
     * the one called; taps are dropped while none is set.
     */
    private static class PartnerItemClickListener implements View.OnClickListener {
        private final PartnerAdapter adapter;
        private final PartnerBean bean;

        PartnerItemClickListener(PartnerAdapter adapter, PartnerBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        // Executed through the AspectDoubleClick aspect.
        @Override
        public void onClick(View v) {
            if (PartnerAdapter.getItemListener(adapter) != null) {
                PartnerAdapter.getItemListener(adapter).onPartnerClick(bean);
            }
        }
    }

    public static PartnerClickListener getItemListener(PartnerAdapter other) {
        return other.itemListener;
    }

}
