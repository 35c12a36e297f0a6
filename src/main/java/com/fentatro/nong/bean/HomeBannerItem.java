/*
 * Adapts a banner entry to BannerItemBase. The image source given to the banner is the info
 * string, and no title is supplied.
 */
package com.fentatro.nong.bean;

import app.net.BannerItemBase;

public class HomeBannerItem extends BannerItemBase {

    public String info;
    public int carouselType;


    public HomeBannerItem(String info, int carouselType) {
        this.info = info;
        this.carouselType = carouselType;
    }

    public int getCarouselType() {
        return carouselType;
    }

    @Override
    public Object getXBannerUrl() {
        return getBannerUrlText();
    }

    @Override
    public String getXBannerTitle() {
        // Returning null means this item has no title text.
        return null;
    }

    public String getBannerUrlText(){
        return info;
    }
}
