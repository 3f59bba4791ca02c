package feedresources;

import br.com.miretec.R;

/**
 * View ids of the feed profile screen and its toolbar under the names that their bindings use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int appBar = R.id.app_bar;
    public static final int divider = R.id.divider;
    public static final int avatarImage = R.id.avatar_image;
    public static final int contentLayout = R.id.content_layout;
    public static final int headerImage = R.id.header_image;
    public static final int toolbarIcon = R.id.toolbar_icon;
    public static final int emptyText = R.id.empty_text;
    public static final int nameText = R.id.name_text;
    public static final int descriptionText = R.id.description_text;
    public static final int titleText = R.id.title_text;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int secondaryButton = R.id.secondary_button;
    public static final int actionButton = R.id.action_button;
    public static final int recyclerView = R.id.recycler_view;
    public static final int underlay = R.id.underlay;
    public static final int followersText = R.id.followers_text;
    public static final int feedProfileFavoriteCount = R.id.feed_profile_favorite_count;
    public static final int feedProfileFavoriteCountText = R.id.feed_profile_favorite_count_text;
    public static final int closeImage = R.id.close_image;
    public static final int toolbarTitle = R.id.toolbar_title;
    public static final int logoImage = R.id.logo_image;
    public static final int toolbarDivider = R.id.toolbar_divider;
    public static final int feedProfileToolbarBackBackground = R.id.feed_profile_toolbar_back_background;
    public static final int feedProfileToolbarShareBackground = R.id.feed_profile_toolbar_share_background;
}
