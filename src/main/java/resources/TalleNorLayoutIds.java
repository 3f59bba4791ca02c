package resources;

import br.com.miretec.R;

/**
 * Names the payment selector item layouts that the selector bindings inflate.
 */
public final class TalleNorLayoutIds {
    public static final int layout_payment_item = R.layout.layout_payment_item;
    public static final int layout_payment_selector = R.layout.layout_payment_selector;
    public static final int layout_single_payment_selector_payment_methods = R.layout.layout_single_payment_selector_payment_methods;
    public static final int layout_payment_selector_balance = R.layout.layout_payment_selector_balance;
    public static final int layout_payment_methods = R.layout.layout_payment_methods;

    private TalleNorLayoutIds() {
    }
}
