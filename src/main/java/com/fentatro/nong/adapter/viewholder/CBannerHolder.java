/*
 * Binds one JSON object to a ConvenientBanner page: initView finds the image view and updateUI
 * loads an image URL taken from the object.
 */
package com.fentatro.nong.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.holder.Holder;
import com.fentatro.nong.R;

import app.net.ImageLoader2;

public class CBannerHolder extends Holder<JSONObject> {
    public ImageView bannerImage;

    public CBannerHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void initView(View itemView) {
        bannerImage = itemView.findViewById(R.id.banner_image);
    }

    @Override
    public void updateUI(JSONObject jsonObject) {
        // Both keys are checked in turn. When both exist, the src URL is requested last. When
        // neither exists, nothing is loaded and the view keeps whatever it showed before.
        if(jsonObject.containsKey("bannerUrl")){
            ImageLoader2.showUrl(bannerImage,jsonObject.getString("bannerUrl"));
        }
        if(jsonObject.containsKey("src")){
            ImageLoader2.showUrl(bannerImage,jsonObject.getString("src"));
        }
    }
}
