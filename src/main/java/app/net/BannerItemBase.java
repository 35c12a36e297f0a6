package app.net;

/**
 * A banner entry: the picture it shows and its title.
 */
public abstract class BannerItemBase {

    public abstract Object getXBannerUrl();

    public abstract String getXBannerTitle();
}
