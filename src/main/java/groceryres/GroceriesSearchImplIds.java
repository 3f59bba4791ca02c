package groceryres;

import br.com.miretec.R;

/**
 * Layout ids of the grocery menu-search bindings, under the names that they read; each points at
 * the layout whose tag the search data-binding mapper gives that binding.
 */
public final class GroceriesSearchImplIds {
    private GroceriesSearchImplIds() {
    }

    public static final int groceries_search = R.layout.groceries_menu_search_fragment;
    public static final int groceries_search_idle_view = R.layout.groceries_search_idle_view;
    public static final int groceries_search_loading_view = R.layout.groceries_search_loading_view;
    public static final int list_item = R.layout.groceries_search_item_list;
    public static final int search_toolbar = R.layout.context_card_shopping_list_fragment;
    // Under the names the search-impl data-binding mapper reads
    public static final int context_card_shopping_list_fragment = R.layout.context_card_shopping_list_fragment;
    public static final int groceries_menu_search_fragment = R.layout.groceries_menu_search_fragment;
    public static final int groceries_search_item_list = R.layout.groceries_search_item_list;
    public static final int groceries_search_predictions_item = R.layout.groceries_search_predictions_item;
    public static final int groceries_search_recommendation_list = R.layout.groceries_search_recommendation_list;
    public static final int groceries_search_recommendation_list_item = R.layout.groceries_search_recommendation_list_item;
    public static final int replacement_search_fragment = R.layout.replacement_search_fragment;
    public static final int shopping_list_search_fragment = R.layout.shopping_list_search_fragment;
}
