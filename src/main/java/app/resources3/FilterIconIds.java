package app.resources3;

import br.com.miretec.R;

/**
 * Icons of the store-type filter options (restaurant, market, all), under the names that their code reads.
 */
public final class FilterIconIds {
    private FilterIconIds() {
    }

    public static final int all = R.drawable.ic_filter_all;
    public static final int market = R.drawable.delivery_method_ic_market;
    public static final int restaurant = R.drawable.delivery_method_ic_restaurant;
}
