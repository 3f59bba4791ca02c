package app.ids;

import br.com.miretec.R;

/**
 * The app's view ids under the names the bindings and views use.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int action_container = R.id.action_container;
    public static final int addButtonLabel = R.id.add_button_label;
    public static final int addButtonStartView = R.id.add_button_start_view;
    public static final int add_button = R.id.add_button;
    public static final int arrow_icon = R.id.arrow_icon;
    public static final int back_button = R.id.back_button;
    public static final int clear_button = R.id.clear_button;
    public static final int delivery_info_arrow = R.id.delivery_info_arrow;
    public static final int delivery_info_divider = R.id.delivery_info_divider;
    public static final int delivery_info_icon = R.id.delivery_info_icon;
    public static final int delivery_info_subtitle = R.id.delivery_info_subtitle;
    public static final int delivery_info_title = R.id.delivery_info_title;
    public static final int detail_bottom_divider = R.id.detail_bottom_divider;
    public static final int detail_caption = R.id.detail_caption;
    public static final int detail_center_guideline = R.id.detail_center_guideline;
    public static final int detail_divider = R.id.detail_divider;
    public static final int detail_end_guideline = R.id.detail_end_guideline;
    public static final int detail_footnote = R.id.detail_footnote;
    public static final int detail_icon = R.id.detail_icon;
    public static final int detail_root = R.id.detail_root;
    public static final int detail_start_guideline = R.id.detail_start_guideline;
    public static final int detail_subtitle_label = R.id.detail_subtitle_label;
    public static final int detail_text = R.id.detail_text;
    public static final int detail_value = R.id.detail_value;
    public static final int dish_card_container = R.id.dish_card_container;
    public static final int dish_card_content = R.id.dish_card_content;
    public static final int dish_card_divider = R.id.dish_card_divider;
    public static final int dish_card_icon = R.id.dish_card_icon;
    public static final int dish_card_image = R.id.dish_card_image;
    public static final int dish_card_price = R.id.dish_card_price;
    public static final int dish_card_subtitle = R.id.dish_card_subtitle;
    public static final int dish_card_title = R.id.dish_card_title;
    public static final int footer_layout = R.id.footer_layout;
    public static final int footer_separator = R.id.footer_separator;
    public static final int footer_text = R.id.footer_text;
    public static final int footer_thumbnail = R.id.footer_thumbnail;
    public static final int frame_label = R.id.frame_label;
    public static final int frame_title = R.id.frame_title;
    public static final int guideline = R.id.guideline;
    public static final int header_divider = R.id.header_divider;
    public static final int header_icon = R.id.header_icon;
    public static final int header_layout = R.id.header_layout;
    public static final int header_title = R.id.header_title;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int image_label_container = R.id.image_label_container;
    public static final int image_label_icon = R.id.image_label_icon;
    public static final int image_label_text = R.id.image_label_text;
    public static final int item_list = R.id.item_list;
    public static final int label = R.id.label;
    public static final int list_container = R.id.list_container;
    public static final int list_subtitle = R.id.list_subtitle;
    public static final int list_title = R.id.list_title;
    public static final int nothing_found_default_text = R.id.nothing_found_default_text;
    public static final int nothing_found_default_title = R.id.nothing_found_default_title;
    public static final int primary_button = R.id.primary_button;
    public static final int primary_text = R.id.primary_text;
    public static final int quantity_button = R.id.quantity_button;
    public static final int query_input = R.id.query_input;
    public static final int search_bar_title = R.id.search_bar_title;
    public static final int search_container = R.id.search_container;
    public static final int search_icon = R.id.search_icon;
    public static final int search_input = R.id.search_input;
    public static final int search_toolbar = R.id.search_toolbar;
    public static final int secondary_button = R.id.secondary_button;
    public static final int secondary_text = R.id.secondary_text;
    public static final int subtitle = R.id.subtitle;
    public static final int text = R.id.text;
    public static final int text_image = R.id.text_image;
    public static final int text_image_end = R.id.text_image_end;
    public static final int text_label = R.id.text_label;
    public static final int title = R.id.title;
}
