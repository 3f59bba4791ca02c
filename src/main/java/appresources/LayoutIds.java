package appresources;

import br.com.miretec.R;

/**
 * The app's layouts under the names the bindings and views use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int groceries_price_content = R.layout.groceries_price_content;
    public static final int groceries_price_content_atacarejo = R.layout.groceries_price_content_atacarejo;
    public static final int icon_text = R.layout.icon_text;
    public static final int discovery_card_search_bar = R.layout.discovery_card_search_bar;
    public static final int image_texts = R.layout.image_texts;
    public static final int merchant_menu_groceries_overall_info = R.layout.merchant_menu_groceries_overall_info;
    public static final int percentage_card = R.layout.percentage_card;
    public static final int discovery_catalog_simple_carousel_item = R.layout.discovery_catalog_simple_carousel_item;
    public static final int price_tag = R.layout.social_card_content;
    public static final int product_card = R.layout.product_card;
    public static final int catalog_item_quickadd_card = R.layout.catalog_item_quickadd_card;
    public static final int recycler_section = R.layout.recycler_section;
    public static final int discovery_card_featured_merchant_carousel = R.layout.discovery_card_featured_merchant_carousel;
    public static final int section_list = R.layout.section_list;
    public static final int discovery_card_merchant_with_catalog_items_carousel = R.layout.discovery_card_merchant_with_catalog_items_carousel;
    public static final int simple_image = R.layout.simple_image;
}
