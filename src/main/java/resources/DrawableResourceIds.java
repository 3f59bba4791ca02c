package resources;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens use under these keys.
 */
public final class DrawableResourceIds {
    public static final int orderCancelledOfflinePaymentImage = R.drawable.order_cancelled_offline_payment_image;
    public static final int orderCancelledOnlinePaymentImage = R.drawable.order_cancelled_online_payment_image;

    private DrawableResourceIds() {
    }
}
