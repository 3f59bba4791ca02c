package deliveryres;

import br.com.miretec.R;

/**
 * View ids of the order's delivery rows that their bindings look up.
 */
public final class ViewIds {
    public static final int label = R.id.label;
    public static final int divider = R.id.divider;
    public static final int itemIcon = R.id.item_icon;
    public static final int summaryAction = R.id.summary_action;
    public static final int summaryBarrier = R.id.summary_barrier;
    public static final int summaryDescription = R.id.summary_description;
    public static final int summaryGroup = R.id.summary_group;
    public static final int summaryIcon = R.id.summary_icon;
    public static final int summaryPrice = R.id.summary_price;
    public static final int summaryQuantity = R.id.summary_quantity;
    public static final int summarySubtitle = R.id.summary_subtitle;
    public static final int summaryTitle = R.id.summary_title;

    private ViewIds() {
    }
}
