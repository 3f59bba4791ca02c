package app.resourceids3;

import br.com.miretec.R;

/**
 * Names the checkout payment layouts that the checkout bindings inflate.
 */
public final class LayoutIds {
    public static final int paymentMethodItem = R.layout.payment_method_item;

    private LayoutIds() {
    }
}
