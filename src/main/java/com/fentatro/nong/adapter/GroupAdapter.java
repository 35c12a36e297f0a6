/*
 * RecyclerView adapter that lists groups, each row showing a team head image and the group name,
 * with its divider hidden. Clicks go through a GroupClickListener built on each bind. That
 * listener looks up the adapter's OnGroupClickListener at click time and passes it the row's
 * GroupBean, so the callback can be set or swapped after rows are bound.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.GroupBean;
import com.fentatro.nong.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder>  {

    /**
     * Null until setGroups is called, and it must be set before the RecyclerView asks for the item
     * count, or getItemCount throws.
     */
    public List<GroupBean> groups;
    /**
     * May stay null; GroupClickListener checks for that before calling it.
     */
    public OnGroupClickListener listener;

    public GroupAdapter(Context context) {
    }

    /**
     * Static accessor that GroupClickListener uses to read the current callback when a row is
     * clicked.
     */
    public static OnGroupClickListener getListener(GroupAdapter adapter) {
        return adapter.listener;
    }

    public void setGroups(List<GroupBean> groups) {
        this.groups = groups;
    }

    public void setListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false);

        GroupViewHolder viewHolder = new GroupViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        GroupBean bean = groups.get(position);

        // Built per bind so the click carries this position's bean even after the holder is
        // recycled.
        holder.container.setOnClickListener(new GroupClickListener(this, bean));

        holder.head.loadTeamHead(bean.getIcon());
        holder.name.setText(bean.getTname());
        // Hidden on every bind, so no row shows its divider.
        holder.line.setVisibility(View.GONE);
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        public HeadImageView head;
        public TextView name;
        public LinearLayout container;
        public View line;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);

            head = itemView.findViewById(R.id.iv_head);
            name = itemView.findViewById(R.id.group_name);
            container = itemView.findViewById(R.id.container);
            line = itemView.findViewById(R.id.line);
        }
    }

    /**
     * Callback that receives the bean of the clicked group row.
     */
    public interface OnGroupClickListener {
        void onGroupClick(GroupBean bean);
    }
}
