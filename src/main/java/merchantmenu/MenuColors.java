package merchantmenu;

import br.com.miretec.R;

/**
 * Colour ids of the merchant menu screens, under the names they use.
 */
public final class MenuColors {
    private MenuColors() {
    }

    /** The highlighted part of the price range. */
    public static final int DropDownPairActive = R.color.restaurant_info_price_range_active;
}
