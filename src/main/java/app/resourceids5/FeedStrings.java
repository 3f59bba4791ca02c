package app.resourceids5;

import br.com.miretec.R;

/**
 * String resource ids of the feed's tab titles.
 */
public final class FeedStrings {
    public static final int exploreTabTitle = R.string.feed_explore_tab_title;
    public static final int followingTabTitle = R.string.feed_following_tab_title;
}
