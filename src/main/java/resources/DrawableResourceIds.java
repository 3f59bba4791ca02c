package resources;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens and the sort filter list use under these keys.
 */
public final class DrawableResourceIds {
    public static final int orderCancelledOfflinePaymentImage = R.drawable.order_cancelled_offline_payment_image;
    public static final int orderCancelledOnlinePaymentImage = R.drawable.order_cancelled_online_payment_image;
    public static final int ic_delivery_fee = R.drawable.ic_delivery_fee;
    public static final int ic_delivery_time = R.drawable.ic_delivery_time;
    public static final int ic_distance_sort = R.drawable.ic_distance_sort;
    public static final int ic_none_sort = R.drawable.ic_none_sort;
    public static final int ic_price = R.drawable.ic_price;
    public static final int ic_rating_sort_three_stars = R.drawable.ic_rating_sort_three_stars;
    public static final int showMoreIcon = R.drawable.ic_arrow_down_small_animated;
    public static final int showLessIcon = R.drawable.ic_arrow_up_small;

    private DrawableResourceIds() {
    }
}
