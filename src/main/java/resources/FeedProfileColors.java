package resources;

import br.com.miretec.R;

/**
 * Colours of the feed profile screen.
 */
public final class FeedProfileColors {
    public static final int toolbarBackground = R.color.feed_profile_toolbar_background;
    public static final int refreshIndicator = R.color.feed_profile_refresh_indicator;

    private FeedProfileColors() {
    }
}
