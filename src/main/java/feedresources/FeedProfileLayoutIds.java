package feedresources;

import br.com.miretec.R;

/**
 * Layout ids of the feed profile screen under the names that its bindings use.
 */
public final class FeedProfileLayoutIds {
    private FeedProfileLayoutIds() {
    }

    public static final int feed_profile = R.layout.feed_profile;
    public static final int feed_profile_toolbar = R.layout.feed_profile_toolbar;
}
