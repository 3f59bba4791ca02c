package app.order.resources;

import br.com.miretec.R;

/**
 * Images of the order tracking cells: the delivery state icons and, per delivery mode, the
 * background and foreground of its cell image.
 */
public final class OrderDeliveryResources {
    public static final int delayedOrderIcon = R.drawable.delayed_order_image;
    public static final int serviceOrderIcon = R.drawable.order_service_icon;
    public static final int multiDropOrderIcon = R.drawable.order_multi_drop_icon;

    public static final int ifoodDeliveryBackground = R.drawable.delivery_mode_platform_background;
    public static final int ifoodDeliveryForeground = R.drawable.delivery_mode_platform_foreground;
    public static final int merchantDeliveryBackground = R.drawable.delivery_mode_merchant_background;
    public static final int merchantDeliveryForeground = R.drawable.delivery_mode_merchant_foreground;
    public static final int takeAwayParkBackground = R.drawable.delivery_mode_take_away_park_background;
    public static final int takeAwayParkForeground = R.drawable.delivery_mode_take_away_park_foreground;
    public static final int toGoBackground = R.drawable.delivery_mode_to_go_background;
    public static final int toGoForeground = R.drawable.delivery_mode_to_go_foreground;
    public static final int waitingDeliveryForeground = R.drawable.delivery_mode_waiting_foreground;

    private OrderDeliveryResources() {
    }
}
