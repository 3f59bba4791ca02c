package feedresources;

import br.com.miretec.R;

/**
 * String ids of the feed's empty-state card, one title, description and content description for
 * each tab that has one, under the names that the files importing feedresources.FeedEmptyStateStrings use.
 */
public final class FeedEmptyStateStrings {
    private FeedEmptyStateStrings() {
    }

    public static final int EXPLORE_TITLE = R.string.feed_empty_state_explore_title;
    public static final int EXPLORE_DESCRIPTION = R.string.feed_empty_state_explore_description;
    public static final int EXPLORE_CONTENT_DESCRIPTION = R.string.feed_empty_state_explore_content_description;
    public static final int FOLLOWING_TITLE = R.string.feed_empty_state_following_title;
    public static final int FOLLOWING_DESCRIPTION = R.string.feed_empty_state_following_description;
    public static final int FOLLOWING_CONTENT_DESCRIPTION = R.string.feed_empty_state_following_content_description;
}
