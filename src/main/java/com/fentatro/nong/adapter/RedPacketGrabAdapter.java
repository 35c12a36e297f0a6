/*
 * Binds one row per receiver from the list given to setData, inflating item_red_packet_grab and
 * showing avatar, name, time, and the amount formatted by NumberUtil with 元 appended.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.RedPacketReceiverBean;
import com.fentatro.nong.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.ArrayList;
import java.util.List;

import app.net.NumberUtil;

/**
 * Who claimed a red packet: each one's name, time and amount.
 */
public class RedPacketGrabAdapter extends RecyclerView.Adapter<RedPacketGrabAdapter.GrabViewHolder> {

    private final Context context;
    private List<RedPacketReceiverBean> receivers = new ArrayList<>();

    public RedPacketGrabAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list becomes an empty one, so getItemCount stays 0. The given list is kept rather
     * than copied, and this method does not call notifyDataSetChanged, so the caller must refresh
     * the adapter afterwards.
     */
    public void setData(List<RedPacketReceiverBean> data) {
        receivers = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public GrabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GrabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_packet_grab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GrabViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, which is the size of receivers.
        RedPacketReceiverBean receiver = receivers.get(position);
        holder.head.loadAvatar(receiver.getRecvUserHeadImg());
        holder.name.setText(receiver.getRecvUserName());
        holder.time.setText(receiver.getRecvTime());
        holder.amount.setText(NumberUtil.formatAmount(receiver.getRecvAmount()) + "元");
    }

    @Override
    public int getItemCount() {
        return receivers.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding does not search the layout again.
     */
    static class GrabViewHolder extends RecyclerView.ViewHolder {
        final HeadImageView head;
        final TextView name;
        final TextView time;
        final TextView amount;

        GrabViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.grab_head);
            name = itemView.findViewById(R.id.grab_name);
            time = itemView.findViewById(R.id.grab_time);
            amount = itemView.findViewById(R.id.grab_amount);
        }
    }
}
