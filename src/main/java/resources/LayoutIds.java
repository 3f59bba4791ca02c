package resources;

import br.com.miretec.R;

/**
 * Names the app layouts under these keys.
 */
public final class LayoutIds {
    public static final int itemSummary = R.layout.item_summary;
    public static final int singleActivity = R.layout.single_activity;
    public static final int addressForm = R.layout.address_detail_expanded_fragment;
    public static final int addressItem = R.layout.address_auto_complete_list_item;
    public static final int addressListItem = R.layout.address_list_item;
    public static final int cardAddress = R.layout.card_address_list_item;
    public static final int card_item = R.layout.card_item;
    public static final int customMap = R.layout.custom_map;
    public static final int delivery_methods_unavailable_view = R.layout.delivery_methods_unavailable_view;
    public static final int discovery_card_priced_item_delivery_info = R.layout.discovery_card_priced_item_delivery_info;
    public static final int dish_card_container = R.layout.dish_card_container;
    public static final int dish_detail = R.layout.dish_detail;
    public static final int divider_list = R.layout.divider_list;
    public static final int formFields = R.layout.form_fields;
    public static final int frame_container = R.layout.frame_container;
    public static final int icon_text = R.layout.icon_text;
    public static final int image = R.layout.image;
    public static final int image_info = R.layout.image_info;
    public static final int image_text = R.layout.image_text;
    public static final int linear_list = R.layout.linear_list;
    public static final int list_header = R.layout.list_header;
    public static final int loading = R.layout.loading;
    public static final int lottie_text_pair = R.layout.lottie_text_pair;
    public static final int menu_groceries = R.layout.menu_groceries;
    public static final int menu_list = R.layout.menu_list;
    public static final int merchant_evaluation = R.layout.merchant_evaluation;
    public static final int merchant_menu_delivery_method_row = R.layout.merchant_menu_delivery_method_row;
    public static final int merchant_menu_groceries_delivery_methods_row = R.layout.merchant_menu_groceries_delivery_methods_row;
    public static final int motion_card = R.layout.motion_card;
    public static final int nested_recycler = R.layout.nested_recycler;
    public static final int post_detail = R.layout.post_detail;
    public static final int product_card = R.layout.product_card;
    public static final int rating_info = R.layout.rating_info;
    public static final int recycler_list = R.layout.recycler_list;
    public static final int item_header = R.layout.item_header;
    public static final int search_field = R.layout.search_field;
    public static final int restaurant_previous_dishes_list_item_content = R.layout.restaurant_previous_dishes_list_item_content;
    public static final int scrollable_section = R.layout.scrollable_section;
    public static final int snap_list = R.layout.snap_list;
    public static final int social_card_post_detail = R.layout.social_card_post_detail;
    public static final int social_post_card = R.layout.social_post_card;
    public static final int toggleButtons = R.layout.toggle_buttons;
    public static final int voucher_card_list = R.layout.voucher_card_list;
    public static final int voucher_card_list_empty_item = R.layout.voucher_card_list_empty_item;
    public static final int payment_online_options = R.layout.payment_online_options;
    public static final int SIMPLE_BOTTOM_DIALOG = R.layout.simple_bottom_dialog;
    public static final int tag_item = R.layout.add_payment_bottom_dialog_item;
    public static final int cardItem = R.layout.info_poster_view;
    public static final int dash_progress = R.layout.active_game_card_view;
    public static final int simple_card = R.layout.club_text_view;
}
