package app.grocery;

import br.com.miretec.R;

/**
 * Layout ids of the grocery search bindings (app.grocery.layout), under the names that they read;
 * each points at the layout whose tag the search data-binding mapper gives that binding.
 */
public final class GroceriesSearchImplIds {
    private GroceriesSearchImplIds() {
    }

    public static final int groceries_list_view = R.layout.groceries_search_recommendation_list;
    public static final int groceries_menu_search_fragment = R.layout.groceries_menu_search_fragment;
    public static final int groceries_search_fragment = R.layout.replacement_search_fragment;
    public static final int groceries_search_image_label_item = R.layout.groceries_search_recommendation_list_item;
    public static final int grocery_toolbar = R.layout.shopping_list_search_fragment;
    public static final int groceries_search_simple_text = R.layout.groceries_search_predictions_item;
}
