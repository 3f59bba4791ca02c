package app.res.ids2;

import br.com.miretec.R;

/**
 * Drawable resource ids of the delivery-method views.
 */
public final class DeliveryMethodDrawables
{
    public static final int deliveryDisabled = R.drawable.delivery_method_delivery_disabled;
    public static final int deliveryEnabled = R.drawable.delivery_method_delivery_enabled;
    public static final int deliveryIcon = R.drawable.delivery_method_delivery_icon;
    public static final int ic_address_unavailable = R.drawable.delivery_method_ic_address_unavailable;
    public static final int ic_delivery = R.drawable.delivery_method_ic_delivery;
    public static final int ic_market = R.drawable.delivery_method_ic_market;
    public static final int ic_merchant_unavailable = R.drawable.delivery_method_ic_merchant_unavailable;
    public static final int ic_restaurant = R.drawable.delivery_method_ic_restaurant;
    public static final int ic_takeaway = R.drawable.delivery_method_ic_takeaway;
    public static final int progressBackground = R.drawable.delivery_method_progress_background;
    public static final int takeawayDisabled = R.drawable.delivery_method_takeaway_disabled;
    public static final int takeawayEnabled = R.drawable.delivery_method_takeaway_enabled;
}
