package waiting;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int cashbackHelpDialog = R.layout.cashback_help_dialog;
    public static final int confirmOrderReceived = R.layout.confirm_order_received;
    public static final int confirmOrderReceivedCard = R.layout.confirm_order_received_card;
    public static final int iconText = R.layout.waiting_icon_text;
    public static final int pixCesDialog = R.layout.pix_ces_dialog;
    public static final int ratingItem = R.layout.rating_item;
    public static final int waitingCard = R.layout.waiting_card;
    public static final int waitingFallback = R.layout.waiting_fallback;
    public static final int waitingMap = R.layout.waiting_map;
    public static final int waitingStatusCard = R.layout.waiting_status_card;
    public static final int waiting_container = R.layout.waiting_container;
    public static final int waiting_orders = R.layout.waiting_orders;
    public static final int waiting_park_number_input = R.layout.waiting_park_number_input;
}
