package app.groceries.generated;

import br.com.miretec.R;

/**
 * Layouts that the replacement item details bindings include, under the names they use.
 */
public final class GroceriesLayouts {
    private GroceriesLayouts() {
    }

    public static final int groceries_replacement_item_details_content = R.layout.groceries_replacement_item_details_content;
}
