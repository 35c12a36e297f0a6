/*
 * Shows system notices with title, creation time and content, and opens a notice in a content
 * screen when its row is tapped. Each bind fills the three text views from the bean at that
 * position and attaches a new NoticeClickListener holding the adapter and that bean. The holder is
 * a static nested class that only looks up its views, so all data work happens in
 * onBindViewHolder.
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

import com.fentatro.nong.bean.SystemNoticeBean;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeAdapter extends RecyclerView.Adapter<SystemNoticeAdapter.NoticeViewHolder> {

    public Context context;
    public List<SystemNoticeBean> noticeList = new ArrayList<>();

    public SystemNoticeAdapter(Context context) {
        this.context = context;
    }

    public static Context getContext(SystemNoticeAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        final SystemNoticeBean noticeBean = noticeList.get(position);
        holder.titleView.setText(noticeBean.getNoticeTitle());
        holder.timeView.setText(noticeBean.getCreateTime());
        holder.contentView.setText(noticeBean.getNoticeContent());
        // Attached per bind because the captured bean changes whenever the holder is recycled.
        holder.container.setOnClickListener(new NoticeClickListener(this, noticeBean));
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is still what getContext gives
        // the click listener for starting the next screen.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    public void setNotices(List<SystemNoticeBean> systemNoticeBeanList) {
        // Keeps the caller's list itself rather than a copy and does not notify, so the caller
        // must call notifyDataSetChanged afterwards, and later edits to that list change what is
        // shown. The list must not be null, since getItemCount calls size on it.
        noticeList = systemNoticeBeanList;
    }

    @Override
    public int getItemCount() {
        return noticeList.size();
    }

    public static class NoticeViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public TextView titleView;
        public TextView contentView;
        public LinearLayout container;

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            container = itemView.findViewById(R.id.ll_container);
        }
    }

}
