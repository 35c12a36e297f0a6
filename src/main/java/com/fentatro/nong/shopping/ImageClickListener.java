/*
 * Opens WatchPictureActivity for one pager image, passing its image source under the "data" extra.
 */
package com.fentatro.nong.shopping;

import android.content.Intent;
import android.view.View;

import com.fentatro.nong.user.WatchPictureActivity;

public class ImageClickListener implements View.OnClickListener {

    public final GoodsDetailPagerAdapter pagerAdapter;
    public final int position;

    public ImageClickListener(GoodsDetailPagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(pagerAdapter.activity.getActivityContext(),
                WatchPictureActivity.class);
        // The source is read at click time from the activity's current list, by the position the
        // page was built for.
        intent.putExtra("data", pagerAdapter.activity.getImages().get(position));
        pagerAdapter.activity.getActivityContext().startActivity(intent);
    }

}
