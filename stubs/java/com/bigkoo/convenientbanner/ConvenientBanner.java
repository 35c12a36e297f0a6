/*
 * Stand-in for the ConvenientBanner library (com.bigkoo, not served): a pager of pictures that turns
 * by itself and reports taps on a page.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

import app.net.ItemClickListener;

public class ConvenientBanner<T> extends FrameLayout {

    private static final long TURN_MS = 3000;
    private final ViewPager pager;
    private final List<T> pages = new ArrayList<>();
    private CBViewHolderCreator creator;
    private ItemClickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!pages.isEmpty()) {
                // After the last page this jumps back to page 0, scrolling past every page, where
                // the library loops on seamlessly.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            }
            handler.postDelayed(this, TURN_MS);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> data) {
        creator = holderCreator;
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = LayoutInflater.from(getContext()).inflate(creator.getLayoutId(), container, false);
                Holder<T> holder = creator.createHolder(view);
                holder.updateUI(pages.get(position));
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(ItemClickListener itemClickListener) {
        listener = itemClickListener;
        return this;
    }

    public void notifyDataSetChanged() {
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Turns every 3 seconds; unlike the library, touching the banner does not pause turning.
     */
    public ConvenientBanner<T> startTurning() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, TURN_MS);
        return this;
    }

    public void stopTurning() {
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
