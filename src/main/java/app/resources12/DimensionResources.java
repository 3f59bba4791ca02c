package app.resources12;

import br.com.miretec.R;

/**
 * Holds a single resource id constant.
 */
public final class DimensionResources {
    public static final int dimensionId;
    public static final int dimens_xl = R.dimen.dimens_xl;
    // Blur of the small icon grid's icons.
    public static final int blurRadius = R.dimen.card_res_blur_radius;
    // Side padding of the order cards in the evaluate-order carousel.
    public static final int ITEM_PADDING = R.dimen.evaluate_order_item_padding;

    static {
        dimensionId = 2131166197;
    }
}
