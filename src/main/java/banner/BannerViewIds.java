package banner;

import br.com.miretec.R;

/**
 * The view ids the banner image and info bindings look up.
 */
public final class BannerViewIds {
    private BannerViewIds() {
    }

    public static final int bannerImage = R.id.banner_image;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int infoImage = R.id.info_image;
    public static final int startGuideline = R.id.start_guideline;
    public static final int endGuideline = R.id.end_guideline;
}
