/*
 * Shows account transactions from BillBean objects as rows with a type label, time, signed amount
 * and balance, and reports taps and long presses to an OnOrderActionListener. translateTrxType
 * turns the transaction code into the label, and the fund direction decides the amount's sign and
 * colour. When serviceFeeVisible is on, a tag marks withdrawals apart from incoming money, and
 * incoming rows get the service fee appended to their label. Click handlers are a lambda and an
 * anonymous class that read the listener field only when fired.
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

import com.fentatro.apilibrary.bean.BillBean;
import com.netease.nim.uikit.R;

import java.util.List;

import app.net.DrawableUtil;
import app.net.KeyboardHelper;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.OrderViewHolder>{

    public Context context;

    /**
     * Null until setBills is called. getItemCount reads its size, so setBills must run before the
     * RecyclerView lays out.
     */
    public List<BillBean> bills;
    /**
     * Read on each bind. Changing it affects only rows bound afterwards unless the adapter is
     * notified.
     */
    public boolean serviceFeeVisible = false;
    public OnOrderActionListener listener;

    public MyOrderAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        return new OrderViewHolder(view);
    }

    /**
     * Maps the six known codes to display labels and returns any other code unchanged. A null code
     * throws at the first equals.
     */
    public final String translateTrxType(String trxType) {
        if (trxType.equals("RECHARGE")) {
            return "充值";
        } else if (trxType.equals("WITHDRAW")) {
            return "提现";
        } else if (trxType.equals("TRANSFER")) {
            return "转账";
        } else if (trxType.equals("PACKET")) {
            return "红包";
        } else if (trxType.equals("PACKET_REFUND")) {
            return "红包退款";
        } else if (trxType.equals("APPROPRIATE")) {
            return "划拨";
        }
        return trxType;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        BillBean bill = bills.get(position);

        holder.type.setText(translateTrxType(bill.getTrxType()));
        holder.time.setText(bill.getGmtCreate());
        //"SUB","ADD"
        holder.amount.setText((bill.getFundDirection().equals("SUB") ? "-" : "+")+ KeyboardHelper.formatAmount(bill.getAmount()));
        // The colour follows the same test: red for SUB, grey otherwise.
        holder.amount.setTextColor(DrawableUtil.getColor(context,bill.getFundDirection().equals("SUB")?R.color.bill_sub_red:R.color.grey));
        holder.balance.setText("余额："+KeyboardHelper.formatAmount(bill.getBalance()));

        // The lambda captures this row's bill, and the listener is read when tapped, so it may be
        // set after binding.
        holder.container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOrderClicked(bill);
            }
        });
        // Only visibility depends on the flag. The tag's text and background below are set in
        // either case.
        holder.tag.setVisibility(serviceFeeVisible ? View.VISIBLE : View.GONE);
        // Any code other than WITHDRAW, including TRANSFER or PACKET, is tagged as money coming
        // in.
        if (bill.getTrxType().equals("WITHDRAW")) {
            holder.tag.setText("提现");
            holder.tag.setBackground(DrawableUtil.getDrawable(context,R.drawable.bg_bill_tag_out));
        }else {
            holder.tag.setText("转入");
            holder.tag.setBackground(DrawableUtil.getDrawable(context,R.drawable.bg_bill_tag_in));
        }

        // Appends to the label already set from translateTrxType. For example, an ADD-direction
        // RECHARGE row gets the fee text added, with getServiceAmount printed as returned.
        if (serviceFeeVisible&&bill.getFundDirection().equals("ADD")){
            holder.type.setText(holder.type.getText()+"  手续费¥"+bill.getServiceAmount());
        }

        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener!= null) {
                    listener.onOrderLongClicked(bill);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder{
        public TextView type,time,amount,balance,tag;
        public LinearLayout container;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.bill_type);
            time = itemView.findViewById(R.id.bill_time);
            balance = itemView.findViewById(R.id.bill_balance);
            amount = itemView.findViewById(R.id.bill_amount);
            tag = itemView.findViewById(R.id.bill_tag);
            container = itemView.findViewById(R.id.item_container);

        }
    }

    /**
     * Keeps the caller's list object itself and does not notify the adapter.
     */
    public void setBills(List<BillBean> bills) {
        this.bills = bills;
    }

    public void setServiceFeeVisible(boolean serviceFeeVisible) {
        this.serviceFeeVisible =serviceFeeVisible;
    }

    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    public interface OnOrderActionListener {
        void onOrderClicked(BillBean bill);
        void onOrderLongClicked(BillBean bill);
    }
}
