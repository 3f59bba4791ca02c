package app.ids;

import br.com.miretec.R;

/**
 * Drawable ids of the core toolkit views, under the names they use.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static final int buttonBackgroundSelected = R.drawable.loading_button_background_selected;
    public static final int buttonBackgroundDefault = R.drawable.loading_button_background_default;
    public static final int starFilled = R.drawable.rating_bar_default_star_drawable;
    public static final int starEmpty = R.drawable.rating_bar_default_empty_star_drawable;
    public static final int exchangeIcon = R.drawable.groceries_ic_exchange;
    public static final int networkError = R.drawable.user_profile_network_error;
    public static final int generalErrorIllustration = R.drawable.contact_info_generic_error;
    public static final int connectionErrorIllustration = R.drawable.user_profile_network_error;
    public static final int genericErrorIcon = R.drawable.contact_info_generic_error;
    public static final int invalidContactIcon = R.drawable.contact_info_invalid_contact;
    public static final int exchangeSelectedIcon = R.drawable.groceries_ic_exchange_selected;
    public static final int round_corner_white_bg = R.drawable.round_corner_white_bg;
    public static final int placeholderImage = R.drawable.image_placeholder;
    public static final int dishPlaceholder1 = R.drawable.dish_placeholder_1;
    public static final int dishPlaceholder2 = R.drawable.dish_placeholder_2;
    public static final int dishPlaceholder3 = R.drawable.dish_placeholder_3;
    public static final int dishPlaceholder4 = R.drawable.dish_placeholder_4;
    public static final int marketPlaceholder1 = R.drawable.market_placeholder_1;
    public static final int marketPlaceholder2 = R.drawable.market_placeholder_2;
    public static final int marketPlaceholder3 = R.drawable.market_placeholder_3;
    public static final int marketPlaceholder4 = R.drawable.market_placeholder_4;
    public static final int listThreePlaceholder1 = R.drawable.list_three_placeholder_1;
    public static final int listThreePlaceholder2 = R.drawable.list_three_placeholder_2;
    public static final int listThreePlaceholder3 = R.drawable.list_three_placeholder_3;
    public static final int listThreePlaceholder4 = R.drawable.list_three_placeholder_4;
    public static final int listFourPlaceholder1 = R.drawable.list_four_placeholder_1;
    public static final int listFourPlaceholder2 = R.drawable.list_four_placeholder_2;
    public static final int listFourPlaceholder3 = R.drawable.list_four_placeholder_3;
    public static final int listFourPlaceholder4 = R.drawable.list_four_placeholder_4;
}
