package app.resources12;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use; each is the layout that the
 * order-list data-binding mapper builds the binding's implementation for.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int benefitItem = R.layout.order_list_reorder_item;
    public static final int checkoutPayment = R.layout.order_list_pix_waiting_payment_item;
    public static final int countLabels = R.layout.order_list_empty_state_concluded_item;
    public static final int iconRow = R.layout.order_list_highlight_banner_item;
    public static final int item_list = R.layout.order_list_ongoing_orders_row_item;
    public static final int loading = R.layout.order_list_loading_next_page;
    public static final int merchantItem = R.layout.order_list_merchant_item;
    public static final int orderItem = R.layout.unavailable_on_address_dialog_fragment;
    public static final int orderListEmptyState = R.layout.order_list_empty_state;
    public static final int orderListErrorState = R.layout.order_list_error_state;
    public static final int orderListFragment = R.layout.order_list_fragment;
    public static final int orderListNewToolbar = R.layout.order_list_new_toolbar;
    public static final int previousOrderItem = R.layout.order_list_previous_order_item;
    public static final int orderListMerchantItemSchedulingTag = R.layout.order_list_merchant_item_scheduling_tag;
    public static final int order_list = R.layout.order_list_ongoing_order_item;
    public static final int order_list_handshake_code_view = R.layout.order_list_handshake_code_view;
    public static final int order_list_order_items = R.layout.order_list_order_items;
    public static final int recycler = R.layout.order_list_merchant_row_item;
    public static final int recyclerList = R.layout.order_list_pix_waiting_payment_row_item;
    public static final int sectionHeader = R.layout.order_list_simple_header_item;
    public static final int waitingPaymentCardDetails = R.layout.waiting_payment_card_details;
}
