/*
 * Feeds the product detail image pager from the owning activity's URL list, with one inflated
 * image page per URL. Pages are made and removed on demand. instantiateItem inflates a page,
 * starts the image load, adds the page to the container and attaches a click listener tied to its
 * position. destroyItem removes that same view. isViewFromObject matches because the page view
 * itself serves as the key object.
 */
package com.fentatro.nong.shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.payeasenet.service.sdk.R;

import app.net.ImageLoader;

public class ShoppingDetailPagerAdapter extends PagerAdapter {
    public final ShoppingDetailActivity activity;

    public ShoppingDetailPagerAdapter(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Reads the live list on every call, so the activity must call notifyDataSetChanged after
        // changing the list.
        return activity.getImageUrls().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without attaching and then added explicitly below, the mirror of
        // removeView in destroyItem.
        View inflate = LayoutInflater.from(activity.getInflateContext()).inflate(R.layout.shopping_detail_viewpager_item, container, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image);
        ImageLoader.with(activity.getGlideContext()).load(activity.getImageUrls().get(position)).into(imageView);
        container.addView(inflate);
        imageView.setOnClickListener(new PagerImageClickListener(this, position));
        return inflate;
    }
}
