package banner;

import br.com.miretec.R;

/**
 * The layouts of the banner card bindings (app.databinding.layouts), under the names they use.
 */
public final class BannerLayoutIds {
    private BannerLayoutIds() {
    }

    public static final int bannerContainer = R.layout.banner_card_view;
    public static final int imageBannerView = R.layout.image_banner_view;
    public static final int infoBannerView = R.layout.info_banner_view;
}
