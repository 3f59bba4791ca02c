package app.resources.ids11;

import br.com.miretec.R;

/**
 * Strings of the merchant profile tabs, under the names the tab fragments use.
 */
public final class TabTitleStrings {
    private TabTitleStrings() {
    }

    public static final int minimumOrderDescription = R.string.merchant_menu_minimum_order_value_description;
}
