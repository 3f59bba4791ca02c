package app.ui;

import br.com.miretec.R;

/**
 * String ids of the filter-and-sort card's titles and store-type labels, under the names that
 * the files importing app.ui.AppStringResources use.
 */
public final class AppStringResources
{
    private AppStringResources() {
    }

    /** Title of the store-type filter. */
    public static final int G = R.string.filter_store_type_title;
    /** Store type: all stores. */
    public static final int A0 = R.string.categoryAll;
    /** Store type: markets. */
    public static final int B0 = R.string.filter_store_type_market;
    /** Store type: restaurants. */
    public static final int C0 = R.string.categoryRestaurant;
    /** Title of the meal-voucher (online payments) filter. */
    public static final int F = R.string.filter_meal_voucher_title;
    /** Title of the delivery-time filter. */
    public static final int x = R.string.delivery_time_caption;
    /** Title of the distance filter. */
    public static final int y = R.string.distance_caption;
    /** Title of the total-price filter. */
    public static final int z = R.string.filter_total_price_title;
}
