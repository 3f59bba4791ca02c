package resource.ids;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int deliveryStatus = R.layout.delivery_status;
    public static final int orderItem = R.layout.order_row_order_item;
    public static final int orderList = R.layout.order_row_order_list;
    public static final int order_details = R.layout.order_details;
    public static final int radioRow = R.layout.radio_row;
    public static final int waiting_payment_order_details = R.layout.waiting_payment_order_details;
}
