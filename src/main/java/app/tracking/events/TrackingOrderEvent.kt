package app.tracking.events

/**
 * Order tracking events whose eventValue strings match OrderListTrackingEvent's WAITING and
 * ORDER_DETAILS.
 */
internal enum class TrackingOrderEvent(val eventValue: String) {
    WAITING("waiting"),
    ORDER_DETAILS("order_details")
}
