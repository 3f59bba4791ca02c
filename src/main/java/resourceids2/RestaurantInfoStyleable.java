package resourceids2;

import br.com.miretec.R;

/**
 * Styleable of the restaurant info row: its category, distance and price range attributes.
 */
public final class RestaurantInfoStyleable {
    private RestaurantInfoStyleable() {
    }

    public static final int[] RestaurantInfo = R.styleable.RestaurantInfo;
    public static final int CATEGORY = R.styleable.RestaurantInfo_restaurantInfoCategory;
    public static final int DISTANCE = R.styleable.RestaurantInfo_restaurantInfoDistance;
    public static final int PRICE_RANGE = R.styleable.RestaurantInfo_restaurantInfoPriceRange;
}
