package resources;

import br.com.miretec.R;

/**
 * Images of the merchant cards, under the names the card mappers use: the express delivery icon of
 * the delivery-method card and the merchant logo placeholder of the merchant list.
 */
public final class CardResources {
    public static final int expressIcon = R.drawable.delivery_method_delivery_icon;
    public static final int logoPlaceholder = R.drawable.merchant_logo_placeholder;
    // Placeholder of the small icon grid's icons.
    public static final int iconPlaceholder = R.drawable.card_res_placeholder;

    private CardResources() {
    }
}
