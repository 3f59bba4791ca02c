package app.ids2;

import br.com.miretec.R;

/**
 * Colour resources of the checkout screens under the names their code uses.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int DELIVERY_FEE_DEFAULT = R.color.delivery_fee_default;
    public static final int DELIVERY_FEE_FREE = R.color.delivery_fee_free;
    public static final int cashbackNeutral = R.color.cashback_neutral;
    public static final int cashbackPositive = R.color.cashback_positive;
    public static final int textDisabled = R.color.text_disabled;
}
