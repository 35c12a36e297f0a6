/*
 * Supplies the product image pages for GoodsDetailActivity's pager, reading the activity's live
 * image list for both the page count and each page's image source. Each page is a freshly inflated
 * image view that opens the picture viewer when tapped.
 */
package com.fentatro.nong.shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fentatro.nong.R;

import app.net.ImageLoader;

public class GoodsDetailPagerAdapter extends PagerAdapter{
    public final GoodsDetailActivity activity;


    public GoodsDetailPagerAdapter(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Follows the activity's list, so the pager sees new images after notifyDataSetChanged.
        return activity.getImages().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view==object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View item = LayoutInflater.from(activity.getActivityContext()).inflate(R.layout.layout_product_imageview, container, false);
        ImageView img = item.findViewById(R.id.img);
        ImageLoader.with(activity.getActivityContext())
                .load(activity.getImages().get(position)).into(img);
        container.addView(item);

        img.setOnClickListener(new ImageClickListener(GoodsDetailPagerAdapter.this, position));
        // The page view itself is the key, which isViewFromObject matches by identity and
        // destroyItem removes.
        return item;
    }

}
