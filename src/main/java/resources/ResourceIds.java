package resources;

import br.com.miretec.R;

/**
 * Merchant icons of the "unavailable on this address" sheet of the order list: restaurants get
 * their own icon, every other merchant type the market icon.
 */
public final class ResourceIds {
    public static final int restaurantIcon = R.drawable.delivery_method_ic_restaurant;
    public static final int defaultIcon = R.drawable.delivery_method_ic_market;

    private ResourceIds() {
    }
}
