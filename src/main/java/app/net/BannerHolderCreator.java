package app.net;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.fentatro.nong.adapter.viewholder.CBannerHolder;

/**
 * Makes the pages of the home page's banners.
 */
public interface BannerHolderCreator extends CBViewHolderCreator {

    @Override
    CBannerHolder createHolder(View itemView);
}
