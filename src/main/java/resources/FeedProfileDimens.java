package resources;

import br.com.miretec.R;

/**
 * Dimensions of the feed profile screen.
 */
public final class FeedProfileDimens {
    public static final int titlePadding = R.dimen.feed_profile_title_padding;

    private FeedProfileDimens() {
    }
}
