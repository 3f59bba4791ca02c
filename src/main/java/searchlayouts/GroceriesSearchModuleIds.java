package searchlayouts;

import br.com.miretec.R;

/**
 * Layout ids of the grocery search module's item bindings, under the names its data-binding mapper
 * reads.
 */
public final class GroceriesSearchModuleIds {
    private GroceriesSearchModuleIds() {
    }

    public static final int groceries_grid_item = R.layout.groceries_grid_item;
    public static final int groceries_item_atacarejo_price_content = R.layout.groceries_item_atacarejo_price_content;
    public static final int price_content = R.layout.price_content;
}
