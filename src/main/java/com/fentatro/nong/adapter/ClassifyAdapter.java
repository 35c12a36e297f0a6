/*
 * Shows classification entries held as fastjson JSONObjects, each with a name and an underline. An
 * entry counts as selected only when it has a "selected" key whose boolean value is true, and here
 * that flag decides only whether the line is visible. A click on a row goes through a
 * ClassifyItemClickListener, which passes the entry to this adapter's optional OnClassifyListener.
 * The adapter itself never writes the selected flag.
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

import com.alibaba.fastjson.JSONObject;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

import app.net.DrawableUtil;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ClassifyViewHolder> {
    public Context context;
    public List<JSONObject> classifies = new ArrayList<>();
    public OnClassifyListener listener;

    public ClassifyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor used by ClassifyItemClickListener; it returns null when no listener has been
     * set.
     */
    public static OnClassifyListener getListener(ClassifyAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public ClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_classify, parent, false);
        return new ClassifyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyViewHolder holder, int position) {
        JSONObject object = classifies.get(position);
        // The display name comes from the "classifyName" key.
        holder.nameView.setText(object.getString("classifyName"));
        // The containsKey check comes first, so an entry without the key counts as unselected; for
        // example, {"classifyName":"x"} hides the line.
        if (object.containsKey("selected") && object.getBoolean("selected")) {
            holder.container.setBackgroundColor(
                    DrawableUtil.getColor(context, R.color.white));
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.container.setBackgroundColor(
                    DrawableUtil.getColor(context, R.color.white));
            holder.lineView.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so the click carries the entry currently bound to
        // this row.
        holder.container.setOnClickListener(new ClassifyItemClickListener(this, object));
        holder.container.invalidate();
    }

    @Override
    public int getItemCount() {
        return classifies.size();
    }

    /**
     * Only swaps the reference; the caller must notify for the change to show.
     */
    public void setClassifies(List<JSONObject> classifies) {
        this.classifies = classifies;
    }

    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public View lineView;
        public LinearLayout container;
        public ClassifyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            // The line view id comes from a different R class than the other ids in this holder.
            lineView = itemView.findViewById(com.netease.nim.uikit.R.id.line);
            container = itemView.findViewById(R.id.bottom_bar);
        }
    }

    public void setListener(OnClassifyListener listener) {
        this.listener = listener;
    }

    public interface OnClassifyListener {
        public void onItemClick(JSONObject item);
    }
}
