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
    // Backgrounds and icons of the social card's price tag, collapsed and expanded.
    public static final int COLLAPSED_BACKGROUND = R.drawable.price_tag_collapsed_background;
    public static final int EXPANDED_BACKGROUND = R.drawable.price_tag_expanded_background;
    public static final int SHOWN_ICON = R.drawable.price_tag_shown_icon;
    public static final int HIDDEN_ICON = R.drawable.price_tag_hidden_icon;
    // Backgrounds of the info poster cards by border mode: the same simple and ticket borders as the club's info poster.
    public static final int simpleCardBackground = R.drawable.club_info_poster_simple_border;
    public static final int ticketCardBackground = R.drawable.club_info_poster_ticket_border;

    private CardResources() {
    }
}
