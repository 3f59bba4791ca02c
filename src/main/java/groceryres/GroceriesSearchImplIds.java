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
}
