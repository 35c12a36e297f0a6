/*
 * Renders product or category cards from JSONObjects in one of three modes, fixed for the adapter
 * by the int passed to the constructor. Mode 0 shows only an image, mode 1 a product with name and
 * price, and mode 2 a category name and image. onBindViewHolder uses the mode to choose which keys
 * to read and which views to show. It then makes the image square after layout, loads it through
 * ImageLoader2 and attaches a GoodsClickListener. Taps pass through the AspectDoubleClick advice
 * in a GoodsClickClosure, and onClickBody hands the row's JSONObject to the registered
 * OnGoodsSelectListener if there is one.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.fentatro.nong.R;

import java.util.ArrayList;
import java.util.List;

import app.net.GoodsClickClosure;
import app.net.ImageLoader2;
import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.KeyboardHelper;

public class HomeGoodsAdapter extends RecyclerView.Adapter<HomeGoodsAdapter.GoodsViewHolder>{

    public List<JSONObject> items = new ArrayList<>();
    /**
     * Null until setListener is called; taps then do nothing.
     */
    public OnGoodsSelectListener listener;
    /**
     * Mode 0, 1 or 2, set by the constructor. Every row of one adapter uses the same mode.
     */
    public int viewType =0;

    /**
     * The context argument is not kept.
     */
    public HomeGoodsAdapter(Context context, int i) {
        this.viewType = i;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        JSONObject goods = items.get(position);

        // The name shows in modes 1 and 2. Price, original price, buyer count, shop name and the
        // image wrapper show only in mode 1.
        holder.productName.setVisibility(viewType ==1||viewType==2?View.VISIBLE:View.GONE);
        holder.price.setVisibility(viewType ==1?View.VISIBLE:View.GONE);
        holder.originalPrice.setVisibility(viewType ==1?View.VISIBLE:View.GONE);
        holder.buyerCount.setVisibility(viewType==1?View.VISIBLE:View.GONE);
        holder.shopName.setVisibility(viewType==1?View.VISIBLE:View.GONE);
        holder.imageWrapper.setVisibility(viewType==1?View.VISIBLE:View.GONE);


        // Mode 0 reads the "img" key. Modes 1 and 2 overwrite url below, and any other mode leaves
        // it empty.
        String url = viewType == 0 ? goods.getString("img") : "";
        if (viewType == 1) {
            url = goods.getString("image");
            holder.productName.setText(goods.getString("productName"));
            // Example in mode 1: a price of 12.5 is shown as ¥ followed by the result of
            // formatAmount(12.5).
            holder.price.setText("¥" + KeyboardHelper.formatAmount(goods.getDouble("price")));
            holder.originalPrice.setText("¥" + KeyboardHelper.formatAmount(goods.getDouble("originalPrice")));
            // getInteger returns a boxed value, so a missing "users" key is printed as null in
            // front of the suffix.
            holder.buyerCount.setText(goods.getInteger("users") +"人付款");
            // Concatenating with an empty string turns a missing shop name into the text null
            // instead of passing null to setText.
            holder.shopName.setText(""+goods.getString("shopName"));

        }

        if (viewType==2) {
           holder.productName.setText(goods.getString("classifyName")); 
           url = goods.getString("classifyImage");

        }

        holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Posted so it runs after layout, when getWidth returns the real width. A 180-pixel-wide
        // image becomes 180 pixels tall. The cast requires the image's parent to be a
        // LinearLayout.
        holder.image.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
                layoutParams.height = holder.image.getWidth();
                holder.image.setLayoutParams(layoutParams);
            }
        });
        ImageLoader2.loadImage(holder.image,url,0);

        // A fresh listener on each bind captures this row's JSONObject, so a reused holder reports
        // its current item.
        holder.container.setOnClickListener(new GoodsClickListener(this, goods));

        // These run last, so buyer count, original price and shop name end up hidden in every
        // mode, overriding the mode-1 visibility set above.
        holder.buyerCount.setVisibility(View.GONE);
        holder.originalPrice.setVisibility(View.GONE);
        holder.shopName.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView productName,price,originalPrice,buyerCount,shopName;
        public LinearLayout imageWrapper,container;
        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.goods_image);
            productName = itemView.findViewById(R.id.product_name);
            price = itemView.findViewById(R.id.product_price);
            originalPrice = itemView.findViewById(R.id.original_price);
            buyerCount = itemView.findViewById(R.id.buyer_count);
            shopName = itemView.findViewById(R.id.shop_name);
            imageWrapper = itemView.findViewById(R.id.goods_image_wrapper);
            container = itemView.findViewById(R.id.item_container);

        }
    }

    public void setItems(List<JSONObject> items) {
        this.items = items;
    }

    public void setListener(OnGoodsSelectListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsSelectListener{
        void onGoodsSelected(JSONObject goods);
    }

    /**
     * 商品点击事件
     */
    public static class GoodsClickListener implements View.OnClickListener {
        public final HomeGoodsAdapter adapter;
        public final JSONObject goods;

        public GoodsClickListener(HomeGoodsAdapter adapter, JSONObject goods) {
            this.adapter = adapter;
            this.goods = goods;
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = JoinPointFactory.makeJP(clickJoinPoint, this, this, v);
                AspectDoubleClick.aspectOf().onClickListener(new GoodsClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Built once by initPointcuts when the class loads and used by every onClick.
         */
        public static JoinPoint.StaticPart clickJoinPoint;

        public static void initPointcuts() {
            JoinPointFactory factory = new JoinPointFactory("HomeGoodsAdapter.java", GoodsClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fentatro.nong.adapter.HomeGoodsAdapter$2","android.view.View","v","","void"),98);
        }

        public static final void onClickBody(GoodsClickListener goodsClickListener, View v, JoinPoint joinPoint) {
            // The listener is read at tap time, so one set after binding still receives the
            // selection.
            if (goodsClickListener.adapter.listener != null) {
                goodsClickListener.adapter.listener.onGoodsSelected(goodsClickListener.goods);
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
