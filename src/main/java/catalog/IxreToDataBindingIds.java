package catalog;

import br.com.miretec.R;

/**
 * Layout ids of the catalog bindings, under the names that their code reads; the quick commerce
 * fragment is the layout the catalog data-binding mapper tags for its binding.
 */
public final class IxreToDataBindingIds {
    private IxreToDataBindingIds() {
    }

    public static final int groceries_catalog_fragment = R.layout.groceries_catalog_fragment;
    public static final int groceries_catalog_toolbar = R.layout.groceries_catalog_toolbar;
    public static final int groceries_menu_bottom_dialog_item = R.layout.groceries_menu_bottom_dialog_item;
    public static final int groceries_menu_list_bottom_dialog_frangment = R.layout.groceries_menu_list_bottom_dialog_frangment;
    // LoadingViewBinding (LoadingViewBindingImpl)
    public static final int loading_view = groceries_menu_bottom_dialog_item;
    // RecyclerListBinding (RecyclerListBindingImpl)
    public static final int recycler_list = groceries_menu_list_bottom_dialog_frangment;
    public static final int quick_commerce_fragment = R.layout.groceries_catalog_fragment;
}
