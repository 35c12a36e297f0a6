/*
 * Fills one bill row for each RedPacketDetailBean through BaseQuickAdapter's convert, setting
 * sender name, time and amount by view id.
 */
package com.fentatro.nong.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentatro.apilibrary.bean.RedPacketDetailBean;
import com.payeasenet.service.sdk.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.KeyboardHelper;

public class BillAdapter extends BaseQuickAdapter<RedPacketDetailBean, BaseViewHolder> {
    public BillAdapter(int layoutResId, @Nullable List<RedPacketDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RedPacketDetailBean redPacketDetailBean) {
        holder.setText(R.id.tv_title, redPacketDetailBean.getSendUserName());
        // TextUtils.isEmpty treats null and "" alike, so a row with an empty receive time shows
        // its send time instead; a receive time "R" with send time "S" shows "R".
        holder.setText(R.id.tv_time, TextUtils.isEmpty(redPacketDetailBean.getRecvTime()) ? redPacketDetailBean.getSendTime() : redPacketDetailBean.getRecvTime());
        holder.setText(R.id.tv_amount, "￥" + KeyboardHelper.formatAmount(redPacketDetailBean.getAmount()));
    }


}
