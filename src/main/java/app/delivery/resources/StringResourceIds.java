package app.delivery.resources;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens use under these keys.
 */
public final class StringResourceIds {
    public static final int arrivedHint = R.string.arrived_hint;
    public static final int confirmedDeliveryTitle = R.string.confirmed_delivery_title;
    public static final int expressArrivalTime = R.string.express_arrival_time;
    public static final int expressArrivedAfterMinutes = R.string.express_arrived_after_minutes;
    public static final int expressArrivedHint = R.string.express_arrived_hint;
    public static final int expressArrivedSubtitle = R.string.express_arrived_subtitle;
    public static final int expressOnItsWayHint = R.string.express_on_its_way_hint;
    public static final int expressWaitingHint = R.string.express_waiting_hint;
    public static final int placedAtBoxHint = R.string.placed_at_box_hint;
    public static final int preparationTimeChangedHint = R.string.preparation_time_changed_hint;
    public static final int takeoutHint = R.string.takeout_hint;
    public static final int updatedDeliveryTimeRange = R.string.updated_delivery_time_range;
    public static final int waitingHint = R.string.waiting_hint;

    private StringResourceIds() {
    }
}
