/*
 * Lists UserInfo accounts, showing each one's name and avatar. The account that matches
 * WalletManager.getCurrentAccount() also gets a "当前使用" tip. The showCurrent flag decides whether
 * the user_current view may appear, and setShowCurrent changes the flag and redraws every row.
 */
package com.fentatro.nong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.UserInfo;
import app.net.WalletManager;

public class ChangeUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public boolean showCurrent;
    public ChangeUserAdapter(int layoutResId, @Nullable List<UserInfo> data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, UserInfo item) {
        // The divider is hidden only when the layout position equals the data size; otherwise it
        // is shown.
        if (helper.getLayoutPosition() == getData().size()) {
            helper.setGone(R.id.divider, true);
        } else {

            helper.setGone(R.id.divider, false);
        }
        helper.setText(R.id.user_name_text, item.getName());
        ((HeadImageView)helper.getView(R.id.icon)).loadImgForUrl(item.getAvatar());
        // Other accounts get an empty tip, so a recycled row does not keep the tip text;
        // getAccount must not return null, since equals is called on it.
        helper.setText(R.id.tip, item.getAccount().equals(WalletManager.getCurrentAccount()) ? "当前使用" : "");
        // setGone(true) hides the view. With showCurrent on, user_current is hidden for the
        // current account and shown for every other one; with it off, it is hidden on all rows.
        if (showCurrent) {
            if (item.getAccount().equals(WalletManager.getCurrentAccount())) {
                helper.setGone(R.id.user_current, true);
            } else {
                helper.setGone(R.id.user_current, false);
            }
        } else {
            helper.setGone(R.id.user_current, true);
        }

        // pass the check box view id to the adapter
        addChildClickViewIds(R.id.user_current);


    }

    public void setShowCurrent(boolean value) {
        this.showCurrent = value;
        notifyDataSetChanged();
    }
}
