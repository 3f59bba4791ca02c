package res;

import br.com.miretec.R;

/**
 * Layout ids of the bindings that import this package (the merchant menu and others), under the
 * names they use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int discoveryDetailsFragmentEmpty = R.layout.discovery_details_fragment_empty;
    public static final int groceriesMenuHeader = R.layout.groceries_menu_header;
    public static final int restaurantCardToolbar = R.layout.restaurant_card_toolbar;
    public static final int loading = R.layout.restaurant_menu_list_loading;
    public static final int percentageFrame = R.layout.restaurant_promotions_list_item;
    public static final int restaurantHighlightsMenuItem = R.layout.restaurant_highlights_menu_item;
    public static final int text = R.layout.restaurant_menu_header;
    public static final int IMAGE = R.layout.image_only;
    public static final int ITEM = R.layout.item_row;
    public static final int TEXT_FIELD = R.layout.text_field;
    public static final int INPUT = R.layout.input_layout;
    public static final int INPUT_FIELD = R.layout.input_field;
    public static final int chatFooter = R.layout.chat_footer;
    public static final int SCANNER = R.layout.scan_item_fragment;
    public static final int QUANTITY = R.layout.scan_item_confirmation_dialog;
    public static final int CHECKOUT_SUMMARY = R.layout.scan_and_go_onboarding_fragment;
    public static final int PAYMENT_SUMMARY = R.layout.payment_summary;
    public static final int HOME = R.layout.payment_home;
    public static final int IMAGE_HEADER = R.layout.add_payment_bottom_dialog;
    public static final int HOME_PAYMENT_TOOLBAR = R.layout.home_payment_toolbar;
    public static final int simpleItem = R.layout.error_club_card_view;
    public static final int SCREEN = R.layout.card_register_fragment;
    public static final int otherValueInput = R.layout.other_value_input;
    public static final int actionButton = R.layout.other_value_input;
    public static final int otherValueSelectorDialog = R.layout.other_value_selector_dialog;
    public static final int fieldInput = R.layout.other_value_selector_dialog;
    public static final int WEB = R.layout.ticket_payment_auth_fragment;
    public static final int fragmentSocialProfile = R.layout.fragment_social_profile;
}
