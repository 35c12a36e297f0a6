/*
 * Lists ArticleBean rows in a RecyclerView, showing each title and a line with source and time.
 * Each bind attaches a new ArticleItemClick carrying the row's bean. That click reads back the
 * context kept here through the static getContext so it can open the article.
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

import com.fentatro.nong.bean.ArticleBean;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setArticles replaces it; setArticles only
     * swaps the reference and does not notify RecyclerView.
     */
    public List<ArticleBean> articles = new ArrayList<>();

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView timeText;
        public LinearLayout container;
        public View divider;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            timeText = itemView.findViewById(R.id.tv_time);
            container = itemView.findViewById(R.id.ll_action_layout);
            // The divider's id comes from a different R class than the other three views, and
            // binding never touches the divider.
            divider = itemView.findViewById(com.netease.nim.uikit.R.id.line);
        }
    }

    public Context context;

    public ArticleAdapter(Context context) {
        this.context = context;
    }

    public static Context getContext(ArticleAdapter adapter) {
        return adapter.context;
    }

    public void setArticles(List<ArticleBean> articles) {
        this.articles = articles;
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        ArticleBean bean = articles.get(position);
        holder.titleText.setText(bean.getTitle());
        // Source type and time are joined with two spaces, so "A" and "B" give "A  B"; string
        // concatenation writes a null on either side as the text null.
        holder.timeText.setText(bean.getSourceType()+"  "+bean.getCreateTime());
        holder.container.setOnClickListener(new ArticleItemClick(this,bean));
    }


    @Override
    public int getItemCount() {
        return articles.size();
    }
}
