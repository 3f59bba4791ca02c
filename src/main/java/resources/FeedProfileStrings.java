package resources;

import br.com.miretec.R;

/**
 * Texts of the feed profile screen.
 */
public final class FeedProfileStrings {
    public static final int follow = R.string.feed_profile_follow;
    public static final int unfollow = R.string.feed_profile_unfollow;

    private FeedProfileStrings() {
    }
}
