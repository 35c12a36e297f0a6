/*
 * List adapter built on BaseQuickAdapter for help content entries; the caller supplies the row
 * layout and the initial data.
 */
package com.fentatro.nong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentatro.apilibrary.bean.ContentBean;
import com.fentatro.nong.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HelpAdapter extends BaseQuickAdapter<ContentBean, BaseViewHolder> {

    public HelpAdapter(int layoutResId, @Nullable List<ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ContentBean item) {
        // Each row shows only the entry's title, and other ContentBean fields are not bound.
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
