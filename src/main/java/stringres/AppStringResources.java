package stringres;

import br.com.miretec.R;

/**
 * Strings of the overall info rating card, under the names its mapper uses.
 */
public final class AppStringResources {
    private AppStringResources() {
    }

    public static final int minimumPriceLabel = R.string.minimum_price_label;
    public static final int newRestaurantLabel = R.string.merchant_card_new_label;
}
