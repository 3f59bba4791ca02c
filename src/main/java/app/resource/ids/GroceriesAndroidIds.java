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
}
