package app.ui.res;

import br.com.miretec.R;

/**
 * Layouts of the order item rows, under the names the item view holder factory uses. Each is the
 * view type that deliveryres.LayoutRes gives the matching OrderListItem.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int orderList = R.layout.order_list;
    public static final int orderItem = R.layout.order_item_removed;
    public static final int replacementItem = R.layout.section_patched_items;
    public static final int deliveryBagItem = R.layout.section_order_items;
    public static final int howRefundItem = R.layout.image_text;
}
