package app.resources9;

import br.com.miretec.R;

/**
 * Layouts of the order tracking views that their bindings inflate.
 */
public final class GamifiedCashbackLayout {
    public static final int progress = R.layout.order_progress;
    public static final int actionCard = R.layout.action_card;
    public static final int cardHeader = R.layout.order_card_header;
    public static final int itemHeader = R.layout.item_header;
    public static final int waitingContent = R.layout.waiting_content;
    public static final int waitingLoadingLayout = R.layout.waiting_loading;
    public static final int orderStatusLayout = R.layout.waiting_order_status_view;
    public static final int timelineLayout = R.layout.share_waiting_timeline_view;
    public static final int orderDetailsPaymentView = R.layout.order_details_payment_view;

    private GamifiedCashbackLayout() {
    }
}
