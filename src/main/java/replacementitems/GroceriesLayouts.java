package replacementitems;

import br.com.miretec.R;

/**
 * Layout ids of the replacement-items bindings, under the names that their code reads; each points
 * at the layout that the replacements data-binding mapper tags for the same binding.
 */
public final class GroceriesLayouts {
    private GroceriesLayouts() {
    }

    public static final int replacement_cart_item = R.layout.groceries_replacement_items_item;
    public static final int groceries_replacement_items_description_item = R.layout.groceries_replacement_items_description_item;
    public static final int replacement_items_description = R.layout.groceries_replacement_items_information_dialog;
    public static final int replacement_items_list = R.layout.groceries_replacement_items_header_item;
    public static final int replacement_items_screen = R.layout.groceries_replacement_items_fragment;
    public static final int groceries_replacement_items_toolbar = R.layout.groceries_replacement_items_toolbar;
    public static final int groceries_replacement_items_content = R.layout.groceries_replacement_items_content;
}
