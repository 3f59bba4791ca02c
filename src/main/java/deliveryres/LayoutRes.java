package deliveryres;

import br.com.miretec.R;

/**
 * Layouts of the order's delivery rows: bag item, order summary and replacement item.
 */
public final class LayoutRes {
    public static final int deliveryBagItem = R.layout.section_order_items;
    public static final int orderSummary = R.layout.order_detail_single_payment_description;
    public static final int replacementItem = R.layout.section_patched_items;
    // Rows of the order item list (app.bag.summary.OrderListItem, app.order.editing.OrderItemsMapper):
    // section labels are the static bag/replacement rows, the refund row is image_text.
    public static final int dividerLayout = R.layout.section_order_items;
    public static final int footerLayout = R.layout.section_patched_items;
    public static final int emptyLayout = R.layout.image_text;
    public static final int orderItemLayout = R.layout.order_detail_header;
    public static final int historyItem = R.layout.order_list;
    public static final int removedItem = R.layout.order_item_removed;

    private LayoutRes() {
    }
}
