package app.tracking.events

/**
 * Waiting tracking events; eventValue holds the lowercase string, e.g. SHARE_WAITING as
 * "share_waiting".
 */
internal enum class TrackingWaitingEvent(val eventValue: String) {
    WAITING("waiting"),
    WAITING_CONCLUDED("waiting_concluded"),
    ORDER_DETAILS("order_details"),
    SHARE_WAITING("share_waiting")
}
