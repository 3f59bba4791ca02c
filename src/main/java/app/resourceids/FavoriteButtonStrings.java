package app.resourceids;

import br.com.miretec.R;

/**
 * String resource ids of the favourites screens, buttons and badges.
 */
public final class FavoriteButtonStrings
{
    public static final int createButtonText = R.string.favorite_button_create_button_text;
    public static final int createNewFolderDialog = R.string.favorite_button_create_new_folder_dialog;
    public static final int emptyStateBody = R.string.favorite_button_empty_state_body;
    public static final int emptyStateButtonText = R.string.favorite_button_empty_state_button_text;
    public static final int emptyStateTitle = R.string.favorite_button_empty_state_title;
    public static final int favoriteErrorMessage = R.string.favorite_button_favorite_error_message;
    public static final int favoriteWarningMessage = R.string.favorite_button_favorite_warning_message;
    public static final int feedBadgeText = R.string.favorite_button_feed_badge_text;
    public static final int inputLabel = R.string.favorite_button_input_label;
    public static final int message = R.string.favorite_button_message;
    public static final int profileFavoriteBadgeText = R.string.favorite_button_profile_favorite_badge_text;
    public static final int unfavoriteErrorMessage = R.string.favorite_button_unfavorite_error_message;
}
