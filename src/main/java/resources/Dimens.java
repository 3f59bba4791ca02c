package resources;

import br.com.miretec.R;

/**
 * Drawable ids that the payment screens import under this name.
 */
public final class Dimens {
    private Dimens() {
    }

    public static final int warningIcon = R.drawable.ic_error_circle;
    public static final int backgroundSelected = R.drawable.payment_card_background_selected;
    public static final int backgroundDefault = R.drawable.payment_card_background_unselected;
    public static final int placeholderIcon = R.drawable.payment_brand_placeholder;
}
