package app.resources9;

import br.com.miretec.R;

/**
 * Layouts of the order tracking views that their bindings inflate.
 */
public final class GamifiedCashbackLayout {
    public static final int progress = R.layout.order_progress_bar;
    public static final int actionCard = R.layout.share_waiting_driver_view;
    public static final int cardHeader = R.layout.share_waiting_ifoodbox_view;
    public static final int itemHeader = R.layout.order_details_view;
    public static final int waitingContent = R.layout.waiting_final_state;
    public static final int waitingLoadingLayout = R.layout.waiting_loading;
    public static final int orderStatusLayout = R.layout.waiting_order_status_view;
    public static final int timelineLayout = R.layout.share_waiting_timeline_view;
    public static final int orderDetailsPaymentView = R.layout.order_details_payment_view;
    public static final int gamified_cashback_view = R.layout.gamified_cashback_view;
    public static final int waitingFinalState = R.layout.waiting_final_state;
    public static final int waiting_address_container = R.layout.waiting_address_container;
    public static final int loadingLayout = R.layout.waiting_loading;
    public static final int LOADING = R.layout.waiting_loading;
    public static final int ORDER_STATUS_VIEW = R.layout.waiting_order_status_view;

    private GamifiedCashbackLayout() {
    }
}
