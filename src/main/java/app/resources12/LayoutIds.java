package app.resources12;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use.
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
    public static final int merchantItem = R.layout.merchant_item;
    public static final int orderItem = R.layout.order_item;
    public static final int orderListFragment = R.layout.order_list_fragment;
    public static final int orderListMerchantItemSchedulingTag = R.layout.order_list_merchant_item_scheduling_tag;
    public static final int order_list = R.layout.order_list;
    public static final int recycler = R.layout.recycler;
    public static final int recyclerList = R.layout.order_list_pix_waiting_payment_row_item;
    public static final int sectionHeader = R.layout.order_list_simple_header_item;
}
