/*
 * Shows ApplyBean rows in a RecyclerView, each with avatar, name, message and time, plus either
 * accept and reject buttons or a status line. onBindViewHolder fills a recycled ApplyViewHolder
 * from the bean at its position and attaches new ApplyItemClick, ApplyAcceptClick and
 * ApplyRejectClick objects that carry that bean. Those objects reach back through the static
 * getListener and showAgreed helpers to the shared ApplyActionListener and to the row's views. The
 * list and listener are set from outside, and the list must be set before RecyclerView first asks
 * for the item count.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.ApplyBean;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.Date;
import java.util.List;

public class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.ApplyViewHolder> {
    public List<ApplyBean> applyList;

    /**
     * Only swaps the reference; nothing here notifies RecyclerView, so a refresh after changing
     * the list is up to the caller.
     */
    public void setApplyList(List<ApplyBean> applyList) {
        this.applyList = applyList;
    }


    public interface ApplyActionListener {
        void onAcceptClick(ApplyBean bean);

        void onRejectClick(ApplyBean bean);

        void onItemClick(ApplyBean bean);

        void onItemLongClick(ApplyBean bean);
    }

    public ApplyActionListener listener;

    public void setListener(ApplyActionListener listener) {
        this.listener = listener;
    }

    /**
     * This and showAgreed are static so the click classes can reach the listener and the row
     * update through a plain adapter reference.
     */
    public static ApplyActionListener getListener(ApplyAdapter adapter) {
        return adapter.listener;
    }

    public static void showAgreed(ApplyAdapter adapter, ApplyViewHolder holder) {
        adapter.showAgreedStatus(holder);
    }

    public static class ApplyViewHolder extends RecyclerView.ViewHolder {
        public HeadImageView headImage;
        public TextView nameText;
        public TextView msgText;
        public TextView timeText;
        public TextView statusText;
        public Button acceptButton;
        public Button rejectButton;
        public LinearLayout actionsLayout;
        public View extraView;
        public View infoView;

        public ApplyViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.contact_item_head);
            nameText = itemView.findViewById(R.id.contact_item_nick);
            msgText = itemView.findViewById(R.id.notification_txt);
            timeText = itemView.findViewById(R.id.notification_time);
            infoView=itemView.findViewById(R.id.ll_info);
            acceptButton = itemView.findViewById(R.id.accept_btn);
            rejectButton = itemView.findViewById(R.id.reject_btn);
            statusText = itemView.findViewById(R.id.accept_status_txt);
            actionsLayout = itemView.findViewById(R.id.ll_action_layout);
            extraView = itemView.findViewById(R.id.view_extra);
        }
    }

    public ApplyAdapter(Context context) {
    }

    @NonNull
    @Override
    public ApplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply, parent, false);
        return new ApplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyViewHolder holder, int position) {
        // Listeners are replaced on every bind because a holder is recycled across positions, and
        // the new ones must capture this row's bean.
        ApplyBean bean = applyList.get(position);
        holder.actionsLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(bean);
                }
                // Returning true consumes the long press, so the click listener on the same layout
                // does not also fire, and this holds even when no listener is set.
                return true;
            }
        });

        holder.actionsLayout.setOnClickListener(new ApplyItemClick(this,bean));
        holder.acceptButton.setOnClickListener(new ApplyAcceptClick(this,holder,bean));
        holder.rejectButton.setOnClickListener(new ApplyRejectClick(this,holder,bean));
        holder.headImage.loadImgForUrl(bean.getHeadImage());
        holder.nameText.setText(bean.getUsername());
        holder.msgText.setText(bean.getMsg());
        Date date = TimeUtil.getDateFromFormatString(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
        holder.timeText.setText(TimeUtil.getTimeShowString(date, false));
        holder.extraView.setVisibility(View.GONE);

        // Both branches set all three views because a recycled holder may still have the buttons
        // hidden by showAgreedStatus for another row. For example, a holder whose buttons were
        // hidden by an accept click gets them back in the else branch when it is rebound to a row
        // whose type is not 3.
        if(bean.getType()== 3){
            holder.acceptButton.setVisibility(View.GONE);
            holder.rejectButton.setVisibility(View.GONE);
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("已同意");
        }else {
            holder.acceptButton.setVisibility(View.VISIBLE);
            holder.rejectButton.setVisibility(View.VISIBLE);
            holder.statusText.setVisibility(View.GONE);
        }
    }


    /**
     * Hides and shows the same views as the type 3 case in binding, but takes its text from the
     * broadcast_has_read string resource. It changes only the views, not the bean, so the next
     * bind of that position applies the type check again.
     */
    public final void showAgreedStatus(ApplyViewHolder holder) {
        holder.acceptButton.setVisibility(View.GONE);
        holder.rejectButton.setVisibility(View.GONE);
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusText.setText(R.string.broadcast_has_read);
    }

    @Override
    public int getItemCount() {
        return applyList.size();
    }
}
