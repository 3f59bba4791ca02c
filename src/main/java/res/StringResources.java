package res;

import br.com.miretec.R;

/**
 * String ids of the merchant menu, under the names the code uses.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int ORDER_ITEMS_SUMMARY = R.string.menu_previous_orders_item_quantity_and_price;
}
