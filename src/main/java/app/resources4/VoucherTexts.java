package app.resources4;

import br.com.miretec.R;

/**
 * Texts of the voucher detail effect label, one per kind of discount; each takes the discount value.
 */
public final class VoucherTexts {
    public static final int CART_FIXED = R.string.voucher_detail_effect_cart_fixed;
    public static final int CART_PERCENT = R.string.voucher_detail_effect_cart_percent;
    public static final int DELIVERY_FIXED = R.string.voucher_detail_effect_delivery_fixed;
    public static final int DELIVERY_PERCENT = R.string.voucher_detail_effect_delivery_percent;
}
