package app.resourceids3;

import br.com.miretec.R;

/**
 * Names the checkout payment layouts that the checkout bindings inflate.
 */
public final class LayoutIds {
    public static final int paymentMethodItem = R.layout.payment_method_item;
    public static final int legacy_qr_code_checkout_payment_cell = R.layout.legacy_qr_code_checkout_payment_cell;
    public static final int commonErrorCell = R.layout.qr_code_checkout_payment_cell_common_error;

    private LayoutIds() {
    }
}
