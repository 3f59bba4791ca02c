package cardpurchase;

import br.com.miretec.R;

/**
 * View ids of the gift-card purchase bindings that import cardpurchase.Ids, under the names they use.
 */
public final class Ids {
    public static final int divider = R.id.divider;
    public static final int actionButton = R.id.action_button;
    public static final int counterText = R.id.counter_text;
    public static final int helperText = R.id.helper_text;
    public static final int inputField = R.id.input_field;
    public static final int orderDateValue = R.id.order_date_value;
    public static final int rateThisOrderToggle = R.id.rate_this_order_toggle;
    public static final int dateTitleTextView = R.id.date_title_text_view;
    public static final int orderNumberTitleTextView = R.id.order_number_title_text_view;
    public static final int orderNumberValue = R.id.order_number_value;
    public static final int orderDeliveryTotalTitle = R.id.order_delivery_total_title;
    public static final int rateThisOrderMessage = R.id.rate_this_order_message;
    public static final int rateThisOrderSubtitle = R.id.rate_this_order_subtitle;

    private Ids() {
    }
}
