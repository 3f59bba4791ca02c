package merchantmenu;

import br.com.miretec.R;

/**
 * String ids of the merchant menu screens, under the names they use.
 */
public final class MenuStrings {
    private MenuStrings() {
    }

    public static final int CategoryLabelTrans = R.string.restaurant_info_category_label;
    public static final int DistanceBetweenTrans = R.string.restaurant_info_distance;
    public static final int DistanceLabelTrans = R.string.restaurant_info_distance_label;
    public static final int PriceRangeLabelTrans = R.string.restaurant_info_price_range_label;
}
