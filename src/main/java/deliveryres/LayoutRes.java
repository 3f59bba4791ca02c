package deliveryres;

import br.com.miretec.R;

/**
 * Layouts of the order's delivery rows: bag item, order summary and replacement item.
 */
public final class LayoutRes {
    public static final int deliveryBagItem = R.layout.delivery_bag_item;
    public static final int orderSummary = R.layout.order_summary;
    public static final int replacementItem = R.layout.replacement_item;

    private LayoutRes() {
    }
}
