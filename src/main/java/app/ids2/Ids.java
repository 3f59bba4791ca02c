package app.ids2;

import br.com.miretec.R;

/**
 * View ids that the checkout bindings look up, read from R.id so they follow those resources.
 */
public final class Ids {
    private Ids() {
    }

    public static final int account_item_subtext = R.id.account_item_subtext;
    public static final int account_item_text = R.id.account_item_text;
    public static final int bottomDivider = R.id.bottomDivider;
    public static final int bottomGuideline = R.id.bottomGuideline;
    public static final int bottom_guide = R.id.bottom_guide;
    public static final int bottom_guideline = R.id.bottom_guideline;
    public static final int cardContentLayout = R.id.cardContentLayout;
    public static final int cardGuideline = R.id.cardGuideline;
    public static final int cardIconView = R.id.cardIconView;
    public static final int cardTitle = R.id.cardTitle;
    public static final int cardTitleText = R.id.cardTitleText;
    public static final int cardView = R.id.cardView;
    public static final int cart_item_barrier = R.id.cart_item_barrier;
    public static final int cart_item_guideline = R.id.cart_item_guideline;
    public static final int cart_item_second_guideline = R.id.cart_item_second_guideline;
    public static final int cart_item_separator = R.id.cart_item_separator;
    public static final int cart_item_text = R.id.cart_item_text;
    public static final int center_guideline = R.id.center_guideline;
    public static final int contentBarrier = R.id.contentBarrier;
    public static final int delivery_card_title = R.id.delivery_card_title;
    public static final int delivery_card_view = R.id.delivery_card_view;
    public static final int dialogFooterText = R.id.dialogFooterText;
    public static final int donationIcon = R.id.donationIcon;
    public static final int endGuideline = R.id.endGuideline;
    public static final int end_guideline = R.id.end_guideline;
    public static final int firstTabItem = R.id.firstTabItem;
    public static final int headerImage = R.id.headerImage;
    public static final int icon = R.id.icon;
    public static final int itemBarrier = R.id.itemBarrier;
    public static final int itemDescription = R.id.itemDescription;
    public static final int itemDetails = R.id.itemDetails;
    public static final int itemDivider = R.id.itemDivider;
    public static final int itemImage = R.id.itemImage;
    public static final int itemTag = R.id.itemTag;
    public static final int itemTitle = R.id.itemTitle;
    public static final int item_content = R.id.item_content;
    public static final int item_menu_header_heart_divider = R.id.item_menu_header_heart_divider;
    public static final int item_menu_header_image = R.id.item_menu_header_image;
    public static final int item_menu_header_name = R.id.item_menu_header_name;
    public static final int item_menu_header_ratings = R.id.item_menu_header_ratings;
    public static final int item_menu_header_ratings_count = R.id.item_menu_header_ratings_count;
    public static final int labelText = R.id.labelText;
    public static final int loading = R.id.loading;
    public static final int loadingAnimation = R.id.loadingAnimation;
    public static final int pluginContainer = R.id.pluginContainer;
    public static final int priceText = R.id.priceText;
    public static final int quickAddButton = R.id.quickAddButton;
    public static final int right_icon = R.id.right_icon;
    public static final int scroll_area = R.id.scroll_area;
    public static final int secondTabItem = R.id.secondTabItem;
    public static final int sectionDivider = R.id.sectionDivider;
    public static final int sectionSubtitle = R.id.sectionSubtitle;
    public static final int service_fee_icon = R.id.service_fee_icon;
    public static final int startGuideline = R.id.startGuideline;
    public static final int start_guideline = R.id.start_guideline;
    public static final int statusBackground = R.id.statusBackground;
    public static final int statusDivider = R.id.statusDivider;
    public static final int statusIcon = R.id.statusIcon;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int tabsDivider = R.id.tabsDivider;
    // The payment plugin's selector container: the FrameLayout of checkout_payment_method_plugin (FrameContainerBinding2).
    public static final int talleNorContainer = R.id.pluginContainer;
    public static final int text_pair_divider = R.id.text_pair_divider;
    public static final int text_pair_text = R.id.text_pair_text;
    public static final int titleText = R.id.titleText;
    public static final int title_text = R.id.title_text;
    public static final int toggle_item_icon = R.id.toggle_item_icon;
    public static final int toggle_item_image = R.id.toggle_item_image;
    public static final int topDivider = R.id.topDivider;
    public static final int topGuideline = R.id.topGuideline;
    public static final int top_guide = R.id.top_guide;
    public static final int voucherAnimation = R.id.voucherAnimation;
    public static final int voucherBarrier = R.id.voucherBarrier;
    // The gamified cashback help dialog views that ScrollDetailBinding finds by id.
    public static final int scroll_detail_header_view = R.id.scroll_detail_header_view;
    public static final int scroll_detail_image = R.id.scroll_detail_image;
    public static final int scroll_detail_title = R.id.scroll_detail_title;
    public static final int scroll_detail_subtitle = R.id.scroll_detail_subtitle;
    public static final int scroll_detail_description = R.id.scroll_detail_description;
    public static final int scroll_detail_note = R.id.scroll_detail_note;
    public static final int scroll_detail_caption = R.id.scroll_detail_caption;
    public static final int scroll_detail_footer = R.id.scroll_detail_footer;
    public static final int product_card_first_guideline = R.id.product_card_first_guideline;
    public static final int product_card_second_guideline = R.id.product_card_second_guideline;
    public static final int product_card_image = R.id.product_card_image;
    public static final int product_card_info_layout = R.id.product_card_info_layout;
    public static final int quick_add_icon = R.id.quick_add_icon;
    public static final int quick_add_separator = R.id.quick_add_separator;
    public static final int quick_add_button = R.id.quick_add_button;
    public static final int quick_add_discount = R.id.quick_add_discount;
    public static final int quick_add_unit = R.id.quick_add_unit;
    public static final int quick_add_quantity = R.id.quick_add_quantity;
    public static final int quick_add_name = R.id.quick_add_name;
}
