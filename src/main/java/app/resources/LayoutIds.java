package app.resources;

import br.com.miretec.R;

/**
 * The app's layouts under the names the bindings and views use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int ANIMATED_ROW = R.layout.animated_row;
    public static final int CONSTRAINT_IMAGE = R.layout.constraint_image;
    public static final int CONTENT_FRAME = R.layout.content_frame;
    public static final int DELIVERY_METHODS_FRAGMENT = R.layout.delivery_methods_fragment;
    public static final int DELIVERY_METHODS_UNAVAILABLE_VIEW = R.layout.delivery_methods_unavailable_view;
    public static final int GROCERIES_DELIVERY_METHODS_UNAVAILABLE_VIEW = R.layout.groceries_delivery_methods_unavailable_view;
    public static final int IMAGE = R.layout.image;
    public static final int LIST_SCREEN = R.layout.list_screen;
    public static final int MERCHANT_TOP = R.layout.merchant_menu_overall_info_card;
    public static final int RECTANGLE_PRICE_TAG = R.layout.rectangle_price_tag;
    public static final int SOCIAL_PRICE_TAG_CARD = R.layout.social_card_video_content;
    public static final int complex_card = R.layout.complex_card;
    public static final int delivery_methods_unavailable_view = R.layout.delivery_methods_unavailable_view;
    public static final int discovery_card_priced_item_delivery_info = R.layout.discovery_card_priced_item_delivery_info;
    public static final int font_icon = R.layout.font_icon;
    public static final int font_icon_text = R.layout.font_icon_text;
    public static final int frame_container = R.layout.frame_container;
    public static final int image = R.layout.image;
    public static final int layout_image = R.layout.layout_image;
    public static final int loading = R.layout.loading;
    public static final int lottie_text_pair = R.layout.lottie_text_pair;
    public static final int merchant_menu_delivery_method_row = R.layout.merchant_menu_delivery_method_row;
    public static final int no_animation = R.layout.no_animation;
    public static final int recycler_text = R.layout.recycler_text;
    public static final int recycler_texts = R.layout.recycler_texts;
    public static final int showcase_item_image = R.layout.showcase_item_image;
    public static final int social_card_post_detail = R.layout.social_card_post_detail;
    public static final int social_card_post_detail_v2 = R.layout.social_card_post_detail_v2;
    public static final int social_post_card = R.layout.social_post_card;
    public static final int text_divider = R.layout.text_divider;
    public static final int text_view = R.layout.text_view;
    public static final int two_image = R.layout.two_image;
    public static final int waiting_icon = R.layout.waiting_icon;
    public static final int divider = R.layout.club_empty_state_view;
    public static final int badge = R.layout.club_empty_state_v2_view;
    public static final int spacer = R.layout.divider_view;
    public static final int price = R.layout.club_progress_card_view;
    public static final int shelf_header = R.layout.thumb_info_banner_card_view;
}
