package app.resources12;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int benefitItem = R.layout.benefit_item;
    public static final int checkoutPayment = R.layout.checkout_payment;
    public static final int countLabels = R.layout.count_labels;
    public static final int iconRow = R.layout.orders_icon_row;
    public static final int item_list = R.layout.item_list;
    public static final int loading = R.layout.orders_loading;
    public static final int merchantItem = R.layout.merchant_item;
    public static final int orderItem = R.layout.order_item;
    public static final int orderListFragment = R.layout.order_list_fragment;
    public static final int orderListMerchantItemSchedulingTag = R.layout.order_list_merchant_item_scheduling_tag;
    public static final int order_list = R.layout.order_list;
    public static final int recycler = R.layout.recycler;
    public static final int recyclerList = R.layout.orders_recycler_list;
    public static final int sectionHeader = R.layout.section_header;
}
