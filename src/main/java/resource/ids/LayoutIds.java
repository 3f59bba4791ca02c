package resource.ids;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int deliveryStatus = R.layout.waiting_payment_fragment;
    public static final int orderItem = R.layout.waiting_order_item;
    public static final int orderList = R.layout.waiting_payment_bank_selection_dialog;
    public static final int order_details = R.layout.waiting_payment_help_dialog;
    public static final int radioRow = R.layout.pix_payment_banks_partners_item;
    public static final int waiting_payment_order_details = R.layout.waiting_payment_order_details;
}
