package app.resource.ids;

import br.com.miretec.R;

/**
 * Layout ids of the grocery bindings, under the names that their code reads.
 */
public final class GroceriesAndroidIds {
    private GroceriesAndroidIds() {
    }

    public static final int groceries_error_view = R.layout.groceries_error_view;
    public static final int groceries_loading_view = R.layout.groceries_loading_view;
    public static final int groceriesErrorView = groceries_error_view;
    public static final int groceriesLoadingView = groceries_loading_view;
    public static final int groceries_items_plugin_tag_low_stock = R.layout.groceries_items_plugin_tag_low_stock;
    public static final int groceries_list_price_content = R.layout.groceries_list_price_content;
    public static final int groceries_list_atacarejo_price_content = R.layout.groceries_list_atacarejo_price_content;
    // Under the names the groceries data-binding mapper uses.
    public static final int GROCERIES_CROSS_LIST = R.layout.groceries_cross_list;
    public static final int GROCERIES_CROSS_LIST_ITEM = R.layout.groceries_cross_list_item;
    public static final int GROCERIES_ERROR_VIEW = R.layout.groceries_error_view;
    public static final int GROCERIES_EXCHANGE_COMPONENT = R.layout.groceries_exchange_component;
    public static final int GROCERIES_FLV_TAG_CONTENT = R.layout.groceries_flv_tag_content;
    public static final int GROCERIES_FROSTY_ITEM_CONTENT = R.layout.groceries_frosty_item_content;
    public static final int GROCERIES_ITEMS_PLUGIN_TAG_LOW_STOCK = R.layout.groceries_items_plugin_tag_low_stock;
    public static final int GROCERIES_ITEM_DETAILS_LOW_STOCK = R.layout.groceries_item_details_low_stock;
    public static final int GROCERIES_ITEM_INFO = R.layout.groceries_item_info;
    public static final int GROCERIES_LIST_ATACAREJO_PRICE_CONTENT = R.layout.groceries_list_atacarejo_price_content;
    public static final int GROCERIES_LIST_PRICE_CONTENT = R.layout.groceries_list_price_content;
    public static final int GROCERIES_LOADING_VIEW = R.layout.groceries_loading_view;
    public static final int GROCERIES_LONG_DESCRIPTION_ITEM_CONTENT = R.layout.groceries_long_description_item_content;
    public static final int GROCERIES_QUANTITY = R.layout.groceries_quantity;
    public static final int GROCERIES_REPLACEMENT_MODE_SUGGESTION_ITEM = R.layout.groceries_replacement_mode_suggestion_item;
    public static final int GROCERIES_RESTRICTIONS_TAG_CONTENT = R.layout.groceries_restrictions_tag_content;
    public static final int GROCERIES_WEIGHABLE_ITEM_INFO = R.layout.groceries_weighable_item_info;
    public static final int ICON_INFORMATION_VIEW = R.layout.icon_information_view;
    // Under the names the replacement item details bindings include them by.
    public static final int flv_tag_content = R.layout.groceries_flv_tag_content;
    public static final int frosty_item_content = R.layout.groceries_frosty_item_content;
    public static final int error_view = R.layout.groceries_error_view;
    public static final int loading_view = R.layout.groceries_loading_view;
    public static final int item_info = R.layout.groceries_item_info;
    public static final int item_details_low_stock = R.layout.groceries_item_details_low_stock;
    public static final int weighable_item_info = R.layout.groceries_weighable_item_info;
    public static final int restrictions_tag_content = R.layout.groceries_restrictions_tag_content;
    public static final int long_description_item_content = R.layout.groceries_long_description_item_content;
}
