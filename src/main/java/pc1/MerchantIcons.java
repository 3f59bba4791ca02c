package pc1;

import br.com.miretec.R;

/**
 * Drawable ids of the badges drawn after a merchant's name.
 */
public final class MerchantIcons {
    private MerchantIcons() {
    }

    public static final int SUPER_RESTAURANT = R.drawable.ic_super_restaurant;
    public static final int NATURE_FRIENDLY = R.drawable.ic_nature_friendly_badge;
}
