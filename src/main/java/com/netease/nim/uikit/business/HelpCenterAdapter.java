/*
 * Shows a list of help entries, each with a title and a content text that appears only while the
 * entry is selected. The adapter exposes its list and listener as public fields. Click listeners
 * created at bind time look up the listener when tapped and report either a row tap or a content
 * tap, passing the bound entry. setHelpBeans swaps the list, and the owner must notify the adapter
 * itself afterward.
 */
package com.netease.nim.uikit.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.ContentBean;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.ViewHolder> {

    /**
     * onClick reports a tap on the whole row and onContentClick a tap on the content text; both
     * pass the entry bound to that row.
     */
    public interface Listener {
        void onClick(ContentBean contentBean);

        void onContentClick(ContentBean contentBean);
    }

    public Listener listener;
    public Context context;
    public List<ContentBean> helpBeans = new ArrayList<>();

    public HelpCenterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return helpBeans.size();
    }

    public void setHelpBeans(List<ContentBean> helpBeans) {
        // Keeps the given list itself, not a copy, so the owner's later edits show on the next
        // rebind; it does not notify, so callers must call notifyDataSetChanged.
        this.helpBeans = helpBeans;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpCenterAdapter.ViewHolder holder, int position) {
        ContentBean contentBean = helpBeans.get(position);
        // Fresh listeners on every bind capture this position's entry, so a recycled holder never
        // reports the entry it showed before.
        holder.root.setOnClickListener(new ItemClickListener(this, contentBean));
        holder.tv_content.setText(contentBean.getContent());
        // Selected entries show their content; unselected ones use GONE, so the row collapses to
        // its title, e.g. after selected flips to true the next bind expands it.
        holder.tv_content.setVisibility(contentBean.isSelected() ? View.VISIBLE : View.GONE);
        holder.title.setText(contentBean.getTitle());
        holder.tv_content.setOnClickListener(new ContentClickListener(this, contentBean));
    }

    @NonNull
    @Override
    public HelpCenterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_help_center2, parent, false);
        return new HelpCenterAdapter.ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title, tv_content;
        public LinearLayout root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            tv_content = itemView.findViewById(R.id.tv_content);
            root = itemView.findViewById(R.id.root);
        }
    }
}
