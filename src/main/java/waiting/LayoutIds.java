package waiting;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use; each is the layout that the
 * waiting data-binding mapper builds the binding's implementation for.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int cashbackHelpDialog = R.layout.waiting_cashback_help_dialog;
    public static final int confirmOrderReceived = R.layout.confirm_order_received_fragment;
    public static final int confirmOrderReceivedCard = R.layout.notification_in_app_dialog;
    public static final int iconText = R.layout.custom_image_button;
    public static final int pixCesDialog = R.layout.pix_ces_dialog;
    public static final int ratingItem = R.layout.waiting_order_evaluate_item_row;
    public static final int waitingCard = R.layout.small_badge_view;
    public static final int waitingFallback = R.layout.fallback_waiting_fragment;
    public static final int waitingMap = R.layout.waiting_order_map;
    public static final int waitingStatusCard = R.layout.pix_ces_item;
    public static final int waiting_container = R.layout.waiting_container_fragment;
    public static final int toolbar = R.layout.waiting_simple_toolbar;
    public static final int emptyState = R.layout.waiting_empty_state;
    public static final int waiting_orders = R.layout.route_dialog_picker;
    public static final int waiting_park_number_input = R.layout.waiting_park_number_input_dialog;
    public static final int waiting_payment_detail = R.layout.waiting_payment_detail;
    public static final int TIMELINE_FRAGMENT = layouts.LayoutIds.waiting_timeline_fragment;
    public static final int CARD_CONTENT = layouts.LayoutIds.waiting_card_content;
    public static final int DELIVERY_CANCELLED = layouts.LayoutIds.waiting_delivery_cancelled;
}
