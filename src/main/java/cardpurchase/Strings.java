package cardpurchase;

import br.com.miretec.R;

/**
 * Strings of the confirmed gift card screen: the accessibility descriptions of its two blocks and
 * the toolbar texts.
 */
public final class Strings {
    public static final int cardDescription = R.string.ifood_card_confirmed_card_description;
    public static final int cardDetailsDescription = R.string.ifood_card_confirmed_details_description;
    public static final int toolbarDescription = R.string.ifood_card_confirmed_toolbar_title;
    public static final int toolbarBrand = R.string.ifood_card_confirmed_toolbar_brand;

    private Strings() {
    }
}
