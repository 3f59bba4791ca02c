package app.res.ids2;

/**
 * Layouts of the merchant list and catalog rows, read from R.layout so they follow those resources.
 */
public final class CatalogLayoutIds {
    public static final int CATALOG_ITEM = R.layout.catalog_item;
    public static final int CATALOG_ITEM_IMAGE = R.layout.catalog_item_image;
    public static final int DELIVERY_METHOD_BOXED_VIEW = R.layout.delivery_method_boxed_view;
    public static final int DELIVERY_METHOD_MERCHANT_VIEW = R.layout.delivery_method_merchant_view;
    public static final int DELIVERY_METHOD_ROW = R.layout.delivery_method_row;
    public static final int DELIVERY_MODES_DIALOG = R.layout.delivery_modes_dialog;
    public static final int DELIVERY_MODE_ROW = R.layout.delivery_mode_row;
    public static final int MERCHANT_DELIVERY_METHOD_ROW = R.layout.merchant_delivery_method_row;
    public static final int MERCHANT_DELIVERY_UNAVAILABLE_VIEW = R.layout.merchant_delivery_unavailable_view;
    public static final int MERCHANT_MENU_CLOSED_ITEM = R.layout.merchant_menu_closed_item;
    public static final int MERCHANT_MENU_DELIVERY_METHOD_ITEM = R.layout.merchant_menu_delivery_method_item;
    public static final int MERCHANT_MENU_DELIVERY_METHOD_QUICK_COMMERCE_ITEM = R.layout.merchant_menu_delivery_method_quick_commerce_item;
    public static final int MERCHANT_MENU_HEADER_CLUB_BANNER = R.layout.merchant_menu_header_club_banner;
    public static final int MERCHANT_MENU_HEADER_DESCRIPTION = R.layout.merchant_menu_header_description;
    public static final int MERCHANT_MENU_HEADER_DESCRIPTION_QUICK_COMMERCE = R.layout.merchant_menu_header_description_quick_commerce;
    public static final int MERCHANT_MENU_HEADER_DESCRIPTION_WITH_RATING_AND_MIN_PRICE = R.layout.merchant_menu_header_description_with_rating_and_min_price;
    public static final int MERCHANT_MENU_HEADER_GAMIFIED_DISCOUNT_PROGRESS = R.layout.merchant_menu_header_gamified_discount_progress;
    public static final int MERCHANT_MENU_HEADER_MINIMUM_PRICE = R.layout.merchant_menu_header_minimum_price;
    public static final int MERCHANT_MENU_MAX_ITEM_LIMIT = R.layout.merchant_menu_max_item_limit;
    public static final int MERCHANT_MENU_MERCHANT_WITHOUT_RATING_ITEM = R.layout.merchant_menu_merchant_without_rating_item;
    public static final int MERCHANT_MENU_PAYMENT_METHODS_DESCRIPTION = R.layout.merchant_menu_payment_methods_description;
    public static final int MERCHANT_MENU_REPUTATION_ITEM = R.layout.merchant_menu_reputation_item;
    public static final int MERCHANT_MENU_SEARCH_ITEM = R.layout.merchant_menu_search_item;
    public static final int MERCHANT_MENU_SHOPPING_LIST_ITEM = R.layout.merchant_menu_shopping_list_item;
    public static final int MERCHANT_MENU_WITHOUT_REPUTATION_ITEM = R.layout.merchant_menu_without_reputation_item;
    public static final int MERCHANT_STATE_VIEW = R.layout.merchant_state_view;
    public static final int RESTAURANT_CARD_DETAILS_SECTION = R.layout.restaurant_card_details_section;
    public static final int RESTAURANT_LIGHT_BANNER_CARD = R.layout.restaurant_light_banner_card;
    public static final int RESTAURANT_MINIMUM_PRICE_LAYOUT = R.layout.restaurant_minimum_price_layout;
    public static final int boxedMethod = R.layout.boxed_method;
    public static final int checkableItem = R.layout.checkable_item;
    public static final int delivery_method_row = R.layout.delivery_method_row;
    public static final int fourText = R.layout.four_text;
    public static final int gamified_discount = R.layout.gamified_discount;
    public static final int headerImage = R.layout.header_image;
    public static final int icon_label = R.layout.icon_label;
    public static final int lanviToMethod = R.layout.lanvi_to_method;
    public static final int layoutViewText = R.layout.layout_view_text;
    public static final int loadingList = R.layout.loading_list;
    public static final int materialCard = R.layout.material_card;
    public static final int merchantWithoutRating = R.layout.merchant_without_rating;
    public static final int merchant_delivery_method_row = R.layout.merchant_delivery_method_row;
    public static final int merchant_delivery_unavailable_view = R.layout.merchant_delivery_unavailable_view;
    public static final int merchant_state = R.layout.merchant_state;
    public static final int merchant_state_view = R.layout.merchant_state_view;
    public static final int rating_summary = R.layout.rating_summary;
    public static final int restaurantEvaluation = R.layout.restaurant_evaluation;
    public static final int restaurantItem = R.layout.restaurant_item;
    public static final int restaurant_minimum_price = R.layout.restaurant_minimum_price;
    public static final int section_container = R.layout.section_container;
    public static final int viewText = R.layout.view_text;
    public static final int catalogBanner = R.layout.catalog_banner;
    public static final int dishItem = R.layout.dish_item;
}
