package res;

import br.com.miretec.R;

/**
 * Plural ids of the merchant menu, under the names the code uses.
 */
public final class PluralResources {
    private PluralResources() {
    }

    public static final int ITEMS_COUNT = R.plurals.menu_previous_orders_item_quantity;
}
