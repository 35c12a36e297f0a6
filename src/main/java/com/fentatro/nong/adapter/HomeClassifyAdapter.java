/*
 * Shows home-page category tiles, each a title and an icon read from a JSONObject, and opens a
 * list screen when a tile with one of four fixed titles is tapped. Each row gets a
 * ClassifyClickListener that holds the adapter, for its Context, and the row's title. onClick
 * routes the tap through the AspectDoubleClick advice inside a ClassifyClickClosure. onClickBody
 * compares the title with the fixed strings and starts ArticleListActivity or GoodsListActivity
 * with a numeric id and the same title. A tile whose title matches none of the four opens nothing.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.main.activity.ArticleListActivity;
import com.fentatro.nong.main.activity.GoodsListActivity;
import com.fentatro.nong.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ClassifyClickClosure;
import app.net.ImageLoader;
import app.net.ImageOptions;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class HomeClassifyAdapter extends RecyclerView.Adapter<HomeClassifyAdapter.ClassifyViewHolder> {
    /**
     * Kept for image loading and for starting activities from onClickBody.
     */
    public Context context;
    /**
     * Each item is read for its "title" and "img" keys. setItems replaces this reference without
     * notifying the adapter.
     */
    public List<JSONObject> items = new ArrayList<>();

    public HomeClassifyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_classify, parent, false);
        return new ClassifyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyViewHolder holder, int position) {

        JSONObject datum = items.get(position);
        // Made visible on every bind because a reused holder keeps whatever visibility it had
        // before.
        holder.container.setVisibility(View.VISIBLE);
        String title = datum.getString("title");
        holder.title.setText(title);

        // Only the title string is captured, so where a tap leads depends on the text shown and
        // not on other fields of datum.
        holder.container.setOnClickListener(new ClassifyClickListener(this,title));

        // skipMemoryCache(true) makes every bind fetch the icon again instead of reusing an
        // in-memory copy. The disk cache uses the loader's default strategy.
        ImageLoader.with(context).load(datum.getString("img")).skipMemoryCache(true).diskCacheStrategy(ImageOptions.DEFAULT).into(holder.icon);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<JSONObject> items) {
        this.items = items;
    }

    public static class ClassifyViewHolder extends RecyclerView.ViewHolder{

        public ImageView icon;
        public TextView title;
        public LinearLayout container;

        public ClassifyViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.classify_title);
            icon = itemView.findViewById(R.id.classify_icon);
            container = itemView.findViewById(R.id.item_container);
        }
    }

    public void setClickListener(OnClassifyClickListener listener) {

    }

    public interface OnClassifyClickListener{}


    public static class ClassifyClickListener implements View.OnClickListener{

        public final HomeClassifyAdapter adapter;
        public final String title;

        public ClassifyClickListener(HomeClassifyAdapter adapter, String title) {
            this.adapter = adapter;
            this.title = title;
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = JoinPointFactory.makeJP(clickJoinPoint, this, this, v);
                AspectDoubleClick.aspectOf().onClickListener(new ClassifyClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Built once by initPointcuts when the class loads, and shared by every
         * ClassifyClickListener's onClick.
         */
        public static JoinPoint.StaticPart clickJoinPoint;

        public static void initPointcuts() {
            JoinPointFactory factory = new JoinPointFactory("HomeClassifyAdapter.java", ClassifyClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.adapter.HomeClassifyAdapter$1", "android.view.View", "v", "", "void"), 65);
        }

        public static final void onClickBody(ClassifyClickListener classifyClickListener, View v, JoinPoint joinPoint) {

            // The checks are separate ifs, not else-if chains, but the four titles differ, so at
            // most one branch runs. A null title would throw here when the tile is tapped.
            if (classifyClickListener.title.equals("乡村振兴")) {
                // Example: a tile titled 乡村振兴 starts ArticleListActivity with id 1 and that title.
                // A tile titled 学习强国 uses id 2.
                ArticleListActivity.start(classifyClickListener.adapter.context, 1, "乡村振兴");
            }

            if (classifyClickListener.title.equals("学习强国")) {
                ArticleListActivity.start(classifyClickListener.adapter.context, 2, "学习强国");
            }

            if (classifyClickListener.title.equals("精选好物")) {
                // The two goods tiles pass the fixed ids 864 and 851 to GoodsListActivity along
                // with their titles.
                GoodsListActivity.start(classifyClickListener.adapter.context, 864, "精选好物");
            }
            if (classifyClickListener.title.equals("特色农兴")) {
                GoodsListActivity.start(classifyClickListener.adapter.context, 851, "特色农兴");
            }

        }

        // Rethrows the advice's throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static{
            // Runs when the class loads, so clickJoinPoint is set before any click.
            initPointcuts();
        }

    }
}
