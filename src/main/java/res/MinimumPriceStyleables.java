package res;

import br.com.miretec.R;

/**
 * Styleable array and attribute index of the merchant's minimum-price view, under the names it uses.
 */
public final class MinimumPriceStyleables {
    private MinimumPriceStyleables() {
    }

    public static final int[] RestaurantMinimumPrice = R.styleable.RestaurantMinimumPrice;
    public static final int RestaurantMinimumPrice_price = R.styleable.RestaurantMinimumPrice_price;
}
