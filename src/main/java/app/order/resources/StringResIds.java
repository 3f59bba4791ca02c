package app.order.resources;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens use under these keys.
 */
public final class StringResIds {
    public static final int cancelledDescription = R.string.cancelled_description;
    public static final int deliveryConcludedDescription = R.string.delivery_concluded_description;
    public static final int deliveryModeLabel = R.string.delivery_mode_label;
    public static final int multiplePaymentOfflineTitle = R.string.multiple_payment_offline_title;
    public static final int orderDetailsLabel = R.string.order_details_label;
    public static final int shareLocationInfo = R.string.share_location_info;
    public static final int takeawayConcludedDescription = R.string.takeaway_concluded_description;
    public static final int takeawayModeLabel = R.string.takeaway_mode_label;

    private StringResIds() {
    }
}
