package resources;

import br.com.miretec.R;

/**
 * Drawables of the gift card bindings that import resources.ChipValues, under the names they use:
 * the placeholder of the chosen payment method's icon.
 */
public final class ChipValues {
    private ChipValues() {
    }

    public static final int iconPlaceholder = R.drawable.payment_image_placeholder;
}
