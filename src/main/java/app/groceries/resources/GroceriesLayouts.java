package app.groceries.resources;

import br.com.miretec.R;

/**
 * Layout ids of the replacement-by-item bindings, under the names that their code reads; each
 * points at the layout whose tag the replacements data-binding mapper gives that binding.
 */
public final class GroceriesLayouts {
    private GroceriesLayouts() {
    }

    public static final int LIST_PRICE = R.layout.groceries_replacement_cross_list_item;
    public static final int REPLACEABLE_ITEM = R.layout.groceries_replacement_by_item_replaceable_item;
    public static final int DIALOG_CONTENT = R.layout.groceries_replacement_by_item_dialog_content;
}
