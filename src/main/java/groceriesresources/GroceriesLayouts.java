package groceriesresources;

import br.com.miretec.R;

/**
 * Layout ids of this package's bindings, under the names that their code reads.
 */
public final class GroceriesLayouts {
    private GroceriesLayouts() {
    }

    public static final int buttons_layout = R.layout.groceries_refund_preferences_dialog;
    public static final int footer_actions = R.layout.groceries_replacement_by_item_dialog;
    public static final int item_font_icon = R.layout.groceries_replacement_items_search;
}
