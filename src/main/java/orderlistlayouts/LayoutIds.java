package orderlistlayouts;

import br.com.miretec.R;

/**
 * Layout ids of the order list screens under the names that the order-list data-binding mapper
 * uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int order_list_empty_state = R.layout.order_list_empty_state;
    public static final int order_list_empty_state_concluded_item = R.layout.order_list_empty_state_concluded_item;
    public static final int order_list_error_state = R.layout.order_list_error_state;
    public static final int order_list_fragment = R.layout.order_list_fragment;
    public static final int order_list_handshake_code_view = R.layout.order_list_handshake_code_view;
    public static final int order_list_highlight_banner_item = R.layout.order_list_highlight_banner_item;
    public static final int order_list_loading_next_page = R.layout.order_list_loading_next_page;
    public static final int order_list_merchant_item = R.layout.order_list_merchant_item;
    public static final int order_list_merchant_item_scheduling_tag = R.layout.order_list_merchant_item_scheduling_tag;
    public static final int order_list_merchant_row_item = R.layout.order_list_merchant_row_item;
    public static final int order_list_new_toolbar = R.layout.order_list_new_toolbar;
    public static final int order_list_ongoing_order_item = R.layout.order_list_ongoing_order_item;
    public static final int order_list_ongoing_orders_row_item = R.layout.order_list_ongoing_orders_row_item;
    public static final int order_list_order_items = R.layout.order_list_order_items;
    public static final int order_list_pix_waiting_payment_item = R.layout.order_list_pix_waiting_payment_item;
    public static final int order_list_pix_waiting_payment_row_item = R.layout.order_list_pix_waiting_payment_row_item;
    public static final int order_list_previous_order_item = R.layout.order_list_previous_order_item;
    public static final int order_list_reorder_item = R.layout.order_list_reorder_item;
    public static final int order_list_simple_header_item = R.layout.order_list_simple_header_item;
    public static final int unavailable_on_address_dialog_fragment = R.layout.unavailable_on_address_dialog_fragment;
    public static final int waiting_payment_card_details = R.layout.waiting_payment_card_details;
}
