package app.elvirel;

import br.com.miretec.R;

/**
 * Layout resources of the wallet SDK's screens.
 */
public final class LayoutRes
{
    public static final int MEPSDK_FRAGMENT_EVVEDEX_ONBOARDING = R.layout.evvedex_fragment_onboarding;
    public static final int MEPSDK_LAYOUT_EVVEDEX_ONBOARDING_PAGE = R.layout.evvedex_onboarding_page;
    public static final int description_item = R.layout.evvedex_description_item;
    public static final int fragment_activities = R.layout.evvedex_fragment_activities;
    public static final int item_activity_green = R.layout.evvedex_item_activity_green;
    public static final int item_activity_light = R.layout.evvedex_item_activity_light;
    public static final int item_activity_loading = R.layout.evvedex_item_activity_loading;
    public static final int item_activity_normal = R.layout.evvedex_item_activity_normal;
    public static final int view_list_item_nearby_restaurant = R.layout.evvedex_view_list_item_nearby_restaurant;
    public static final int view_list_item_see_more = R.layout.evvedex_view_list_item_see_more;
    public static final int simple_bottom_dialog = R.layout.evvedex_simple_bottom_dialog;
    public static final int view_list_item_evvedex_function = R.layout.evvedex_view_list_item_function;
    public static final int nearRestaurantBottomDialog = R.layout.evvedex_near_restaurant_bottom_dialog;
    public static final int pointsModalBottomDialog = R.layout.evvedex_points_modal_bottom_dialog;
    public static final int qr_code_static_checkout_fragment = R.layout.evvedex_qr_code_static_checkout_fragment;
    public static final int fragment_evvedex_qr_code_scanner = R.layout.evvedex_fragment_qr_code_scanner;
    public static final int fragmentCardInput = R.layout.evvedex_fragment_card_input;
    // Under the names the wallet data-binding mapper (com.evvedex.movilepaysdk.DataBinderMapperImpl) uses.
    public static final int CHECKOUT_DISCOUNT_ITEM = R.layout.mp_checkout_discount_item;
    public static final int CHECKOUT_FRAGMENT = R.layout.mp_checkout_fragment;
    public static final int COMMON_ERROR_STATE_NO_IMAGE = R.layout.mp_commom_error_state_no_image;
    public static final int MEAL_CARD_FULL_ROW = R.layout.mp_meal_card_full_row;
    public static final int MEAL_CARD_SIMPLE_ROW = R.layout.mp_meal_card_simple_row;
    public static final int PAYMENT_CONTENT_ROW = R.layout.mp_payment_content_row;
    public static final int PAYMENT_INFO_CONTAINER = R.layout.mp_payment_info_container;
    public static final int TOOLBAR = R.layout.mp_toolbar;
    public static final int WALLET_CHECKOUT_RESTAURANT_SECTION = R.layout.mp_wallet_checkout_restaurant_section;
    public static final int WHITE_SCREEN_LOADING = R.layout.mp_white_screen_loading;
}
