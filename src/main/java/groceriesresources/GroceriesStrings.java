package groceriesresources;

import br.com.miretec.R;

/**
 * String resource ids of the refund preferences dialog's binding, under the names it reads: the
 * dialog's text and the part of it shown in bold.
 */
public final class GroceriesStrings {
    private GroceriesStrings() {
    }

    public static final int rate_currency = R.string.groceries_refund_preferences_text;
    public static final int bag_quantity_label = R.string.groceries_refund_preferences_highlight;
}
