package ralvanix;

import br.com.miretec.R;

/**
 * Layout ids of the delivery method list's rows, under the names the bindings use.
 */
public final class DeliveryMethodsLayoutIds {
    private DeliveryMethodsLayoutIds() {
    }

    public static final int simple_item = R.layout.delivery_method_header_row;
    public static final int card_item = R.layout.delivery_method_day_column_item;
    public static final int checkable_header = R.layout.delivery_method_scheduling_row;
    public static final int checkable_item = R.layout.delivery_method_on_demand_row;
    public static final int list_screen = R.layout.list_screen;
    public static final int LAYOUT_DAY_COLUMN_ITEM = card_item;
    public static final int LAYOUT_HEADER_ROW = simple_item;
    public static final int LAYOUT_ON_DEMAND_ROW = checkable_item;
    public static final int LAYOUT_SCHEDULING_ROW = checkable_header;
    public static final int LAYOUT_FRAGMENT = R.layout.delivery_methods_fragment;
}
