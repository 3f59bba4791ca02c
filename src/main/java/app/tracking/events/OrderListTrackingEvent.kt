package app.tracking.events

/**
 * Order list tracking events; eventValue holds the snake_case string, like "order_list".
 */
internal enum class OrderListTrackingEvent(val eventValue: String) {
    ORDER_LIST("order_list"),
    WAITING("waiting"),
    ORDER_DETAILS("order_details"),
}
