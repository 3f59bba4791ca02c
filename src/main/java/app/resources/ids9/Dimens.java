package app.resources.ids9;

import br.com.miretec.R;

/**
 * Generated resource ids; the values must match the packaged resources and are not meaningful as
 * numbers.
 */
public final class Dimens {
    public static final int marginLarge=2131166196;

    // Bottom margin of the continue-as screen's error snackbar.
    public static final int snackbar_margin_bottom = R.dimen.snackbar_margin_bottom;

    public static final int marginMedium=2131165581;

    public static final int marginSmall=2131165304;

    public static final int marginXLarge=2131166197;

    // Defaults of RestaurantEvaluation (merchant.view).
    public static final int textSize = R.dimen.restaurant_evaluation_text_size;

    public static final int iconSize = R.dimen.restaurant_evaluation_icon_size;

    // Inset of the merchant logo (ui.logo.LogoView).
    public static final int logoPadding = R.dimen.logo_view_padding;
    // Spacing beside each merchant tile of the discovery carousel.
    public static final int cardSpacing = R.dimen.merchant_tile_card_spacing;
    // Image radii of the merchant-with-catalog-items carousel (discovery.cards.carousel).
    public static final int merchantImageRadius = R.dimen.merchant_catalog_carousel_merchant_image_radius;
    public static final int catalogItemImageRadius = R.dimen.merchant_catalog_carousel_item_image_radius;

    // Read by AddressConfirmationFragment for the map's padding around the pin.
    public static final int mapPadding = R.dimen.map_padding;
}
