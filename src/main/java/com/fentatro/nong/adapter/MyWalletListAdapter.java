/*
 * Shows a list of wallet entries in a RecyclerView: onCreateViewHolder inflates one row layout,
 * the holder looks up its four text views once, and onBindViewHolder fills them from the
 * WalletBean at that position. The constructor keeps the list and Context as given, so changes to
 * the list appear only after the caller notifies the adapter. Each amount is signed and coloured
 * by whether it is below zero.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.WalletBean;
import com.netease.nim.uikit.R;

import java.util.List;

import app.net.DrawableUtil;

public class MyWalletListAdapter extends RecyclerView.Adapter<MyWalletListAdapter.WalletViewHolder> {
    /**
     * Used only to resolve the colour resources for the amount text.
     */
    public Context context;
    /**
     * Read on every bind and count; it must be non-null, since getItemCount calls size() on it
     * without a check.
     */
    public List<WalletBean> wallets;

    @Override
    public void onBindViewHolder(@NonNull WalletViewHolder holder, int position) {
        WalletBean currentWallet = wallets.get(position);
        Log.d("MyWalletListAdapter", "onBindViewHolder: " + currentWallet.toString());

        WalletViewHolder.getOperationView(holder).setText(currentWallet.getOperation());
        WalletViewHolder.getDateView(holder).setText(currentWallet.getCreateDate());

        // Zero counts as non-negative and takes the plus branch; a negative amount already carries
        // its own minus sign from string conversion, so none is added. For example -12 keeps its
        // minus sign, while 0 and 12 get a leading plus.
        if (currentWallet.getMoney() < 0) {
            WalletViewHolder.getMoneyView(holder).setText(currentWallet.getMoney() + "");
            // Both branches set the colour explicitly because rows are recycled; a row that once
            // showed a negative amount would otherwise keep that colour when it is rebound to a
            // positive one.
            WalletViewHolder.getMoneyView(holder).setTextColor(DrawableUtil.getColor(context, R.color.bili_color_ff6f00));
        } else {
            WalletViewHolder.getMoneyView(holder).setText("+" + currentWallet.getMoney());
            WalletViewHolder.getMoneyView(holder).setTextColor(DrawableUtil.getColor(context, R.color.grey));
        }

        // The balance is written on every bind, so a recycled row never shows the previous entry's
        // balance.
        WalletViewHolder.getBalanceView(holder).setText("余额：" + currentWallet.getBalance());
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_my_wallet_list, parent, false);
        return new WalletViewHolder(itemView);
    }

    public MyWalletListAdapter(Context context, List<WalletBean> wallets) {
        this.context = context;
        this.wallets = wallets;
    }

    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView calls this often, so this line repeats during
        // layout and scrolling.
        Log.d("MyWalletListAdapter", "getItemCount: " + wallets.size());
        return wallets.size();
    }

    /**
     * Finds each row's views once when the row is inflated, so binding never searches the view
     * tree again.
     */
    public static class WalletViewHolder extends RecyclerView.ViewHolder {

        public TextView operationView;
        public TextView dateView;
        public TextView moneyView;
        public TextView balanceView;

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            operationView = itemView.findViewById(R.id.my_wallet_operation);
            dateView = itemView.findViewById(R.id.my_wallet_date);
            balanceView = itemView.findViewById(R.id.my_wallet_balance);
            moneyView = itemView.findViewById(R.id.my_wallet_money);
        }

        public static TextView getOperationView(WalletViewHolder holder) {
            return holder.operationView;
        }

        public static TextView getDateView(WalletViewHolder holder) {
            return holder.dateView;
        }

        public static TextView getMoneyView(WalletViewHolder holder) {
            return holder.moneyView;
        }

        public static TextView getBalanceView(WalletViewHolder holder) {
            return holder.balanceView;
        }
    }
}
