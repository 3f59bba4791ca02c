package app.ids;

import br.com.miretec.R;

/**
 * The layouts the bindings inflate and include, under the names they use.
 */
public final class ToolbarLayout {
    private ToolbarLayout() {
    }

    public static final int COMMON_SIMPLE_TOOLBAR = R.layout.common_simple_toolbar;
    public static final int COMMON_LOADING_STATE = R.layout.common_loading_state;
    public static final int DEPRECATED_COMMON_SIMPLE_TOOLBAR = R.layout.deprecated_common_simple_toolbar;
    public static final int LAYOUT = R.layout.deprecated_common_simple_toolbar;
    public static final int TOOLBAR = R.layout.custom_activity_simple_toolbar;
    public static final int chip = R.layout.chip;
    public static final int commonSimpleToolbar = R.layout.common_simple_toolbar;
    public static final int common_simple_toolbar = R.layout.common_simple_toolbar;
    public static final int constraint_image_text = R.layout.constraint_image_text;
    public static final int customActivitySimpleToolbar = R.layout.custom_activity_simple_toolbar;
    public static final int d = R.layout.custom_activity_simple_toolbar;
    public static final int custom_activity_simple_toolbar = R.layout.custom_activity_simple_toolbar;
    public static final int deprecatedCommonSimpleToolbar = R.layout.deprecated_common_simple_toolbar;
    public static final int deprecated_common_simple_toolbar = R.layout.deprecated_common_simple_toolbar;
    public static final int dish_list_item_delivey_info = R.layout.dish_list_item_delivey_info;
    public static final int dish_price_layout = R.layout.dish_price_layout;
    public static final int drop_alert_view = R.layout.drop_alert_view;
    public static final int frame_label_panel = R.layout.frame_label_panel;
    public static final int simple_list_item = R.layout.simple_list_item;
    public static final int TAG_FREE_DELIVERY = R.layout.tag_free_delivery;
    public static final int tag_free_delivery = R.layout.tag_free_delivery;
    public static final int tagFreeDelivery = R.layout.tag_free_delivery;
    public static final int image_label_frame = R.layout.image_label_frame;
    public static final int image_texts = R.layout.image_texts;
    public static final int image_three_text = R.layout.image_three_text;
    public static final int large_quantity = R.layout.large_quantity;
    public static final int search_bar = R.layout.search_bar;
    public static final int search_list = R.layout.search_list;
    public static final int search_toolbar_view = R.layout.search_toolbar_view;
    public static final int simpleToolbar = R.layout.common_simple_toolbar;
    public static final int simple_list_view_light = R.layout.simple_list_view_light;
    public static final int single_view = R.layout.single_view;
    public static final int thumbInfoBannerCard = R.layout.thumb_info_banner_card;
    public static final int thumb_info_banner_card = R.layout.thumb_info_banner_card;
    public static final int title = R.layout.dish_price_layout; // TitleBinding's layout: the mapper binds dish_price_layout to its FrameTextItemBinding
    public static final int toolbar = R.layout.toolbar;
    public static final int simple_bottom_dialog_buttons_horizontal = R.layout.simple_bottom_dialog_buttons_horizontal;
    public static final int simple_bottom_dialog_buttons_vertical = R.layout.simple_bottom_dialog_buttons_vertical;
    public static final int common_loading_state = R.layout.common_loading_state;
    public static final int white_screen_loading = R.layout.white_screen_loading;
    public static final int numerical_bar_item = R.layout.numerical_bar_item;
    public static final int loading_view_legacy = R.layout.loading_view_legacy;
    public static final int loading_button_legacy = R.layout.loading_button_legacy;
    public static final int simple_list_light_item = R.layout.frame_label_panel;
    public static final int quick_add_button = R.layout.large_quantity;
    public static final int list_item_empty_state_filter = R.layout.list_item_empty_state_filter;
    public static final int large_quantity_button = R.layout.constraint_image_text;
    public static final int empty_view = R.layout.single_view;
    public static final int wizard_container_fragment = R.layout.wizard_container_fragment;
    public static final int simple_list_view = R.layout.simple_list_view;
    public static final int image_switch_button = R.layout.image_switch_button;
    public static final int brand_box = R.layout.brand_box;
    public static final int dish_list_item = R.layout.dish_list_item;
    public static final int wallet_home_toolbar = R.layout.wallet_home_toolbar;
    public static final int list_item_error_state = R.layout.list_item_error_state;
    public static final int deprecated_common_error_state = R.layout.deprecated_common_error_state;
}
