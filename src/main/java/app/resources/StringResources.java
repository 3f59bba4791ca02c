package app.resources;

import br.com.miretec.R;

/**
 * Texts of the restaurant closed bottom sheet, under the names the dialog uses.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int restaurantClosedDescription = R.string.restaurant_closed_description;
    public static final int storeClosedDescription = R.string.store_closed_description;
    public static final int restaurantClosedMessage = R.string.restaurant_closed_message;
    public static final int storeClosedMessage = R.string.store_closed_message;
    public static final int restaurantOpensAtMessage = R.string.restaurant_opens_at_message;
    public static final int storeOpensAtMessage = R.string.store_opens_at_message;
}
