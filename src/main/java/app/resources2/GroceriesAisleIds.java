package app.resources2;

import br.com.miretec.R;

/**
 * Layout ids of the aisle bindings, under the names that their code reads; the aisle fragment's
 * binding reads its layout as gamified_discount, the layout the aisle data-binding mapper tags for it.
 */
public final class GroceriesAisleIds {
    private GroceriesAisleIds() {
    }

    public static final int GROCERIES_AISLE_FRAGMENT = R.layout.groceries_aisle_fragment;
    public static final int GROCERIES_AISLE_ITEM = R.layout.groceries_aisle_item;
    public static final int GROCERIES_AISLE_LOADING_VIEW = R.layout.groceries_aisle_loading_view;
    // ItemBinding inflates item_grocery_aisle, which carries the subitem's tag
    public static final int GROCERIES_AISLE_SUBITEM = R.layout.item_grocery_aisle;
    // ScreenBinding inflates cv_screen_campaign_entry, which carries the taxonomies fragment's tag
    public static final int GROCERIES_AISLES_TAXONOMIES_FRAGMENT = R.layout.cv_screen_campaign_entry;
    public static final int gamified_discount = R.layout.groceries_aisle_fragment;
    public static final int groceries_aisle_loading_view = R.layout.groceries_aisle_loading_view;
    public static final int groceries_error_view = R.layout.groceries_error_view;
    public static final int campaign_item = R.layout.groceries_aisle_item;
    public static final int common_simple_toolbar = R.layout.common_simple_toolbar;
}
