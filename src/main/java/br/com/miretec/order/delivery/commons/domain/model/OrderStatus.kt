/*
 * Lists every order and logistics status the program knows and gives each one three fixed
 * attributes: the kind of event that carries it, its priority, and where it may be shown. Incoming
 * status names become constants through parse. parse ignores case and falls back to UNKNOWN
 * instead of failing. Readers take the attributes straight from the constant, so changing one
 * constructor argument changes what every reader of that status sees.
 */
package br.com.miretec.order.delivery.commons.domain.model

/**
 * Each constant must supply all three attributes, because none of the constructor parameters has a
 * default value.
 */
enum class OrderStatus (
    val event: EventType,
    val eventPriority: EventPriority,
    val displayLocation: OrderStatusDisplayLocation
) {
    /**
     * Most ORDER events are LOWER_PRIORITY with BOTH display. The exceptions are DECLINED for
     * priority, CONCLUDED, CANCELLED and RECEIVED_BY_CUSTOMER for both priority and display, and
     * PAYMENT_GROUP_RESULT for display only.
     */
    CREATED(
        event = EventType.ORDER,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    /**
     * DECLINED is one of three HIGHER_PRIORITY statuses, with CONCLUDED and CANCELLED, but unlike
     * those two it stays visible in both the status and the timeline.
     */
    DECLINED(
        event = EventType.ORDER,
        eventPriority = EventPriority.HIGHER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    PLACED(
        event = EventType.ORDER,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    CONFIRMED(
        event = EventType.ORDER,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH),
    /**
     * COLLECTED is an ORDER_LOGISTIC event. PLACED_AT_BOX, READY_FOR_PICKUP, PREPARATION_STARTED
     * and START_PICKING use the same category, and all five show in both places.
     */
    COLLECTED(
        event = EventType.ORDER_LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    DISPATCHED(
        event = EventType.ORDER,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    GOING_TO_DESTINATION(
        event = EventType.ORDER,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    ARRIVED(
        event = EventType.ORDER,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    /**
     * CONCLUDED and CANCELLED are HIGHER_PRIORITY yet display NONE, so they rank high as events
     * while staying out of both the status and the timeline.
     */
    CONCLUDED(
        event = EventType.ORDER,
        eventPriority = EventPriority.HIGHER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    /**
     * RECEIVED_BY_CUSTOMER and PLACED_AT_BOX are the only MEDIUM_PRIORITY statuses: the first is
     * hidden and the second is shown in both places.
     */
    RECEIVED_BY_CUSTOMER(
        event = EventType.ORDER,
        eventPriority = EventPriority.MEDIUM_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE),

    PLACED_AT_BOX(
        event = EventType.ORDER_LOGISTIC,
        eventPriority = EventPriority.MEDIUM_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    CANCELLED(
        event = EventType.ORDER,
        eventPriority = EventPriority.HIGHER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    GOING_TO_ORIGIN(
        event = EventType.ORDER,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    ARRIVED_AT_ORIGIN(
        event = EventType.ORDER,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    PAYMENT_GROUP_RESULT(
        event = EventType.ORDER,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    /**
     * The LOGISTIC events from here on are all LOWER_PRIORITY and mostly hidden. The only ones
     * with a display location are CANCELLATION_REQUESTED, CANCELLATION_REQUEST_FAILED, PRE_NCL and
     * PICKUP_AREA_ASSIGNED.
     */
    ENABLE_TIP(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    ENABLE_TRACKING(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE),
    ASSIGN_DRIVER(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    RECEIVE_ORDER_TIP(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    READY_FOR_PICKUP(
        event = EventType.ORDER_LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH),
    CHAT_DRIVER_ENABLED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    CHAT_MERCHANT_ENABLED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    CHAT_DRIVER_CREATED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    CHAT_SUPPORT_CREATED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    CHAT_MERCHANT_CREATED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    /**
     * Both cancellation-request statuses appear only on the timeline, because ORDER_TIMELINE sets
     * isTimeline but not isStatus.
     */
    CANCELLATION_REQUESTED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.ORDER_TIMELINE
    ),
    CANCELLATION_REQUEST_FAILED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.ORDER_TIMELINE
    ),
    PRE_NCL(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    /**
     * PICKUP_AREA_ASSIGNED is the only constant using ORDER_STATUS, so it shows as the current
     * status but is left off the timeline.
     */
    PICKUP_AREA_ASSIGNED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.ORDER_STATUS
    ),
    REVIEW_CREATED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    REVIEW_REPLIED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    PATCH_REQUESTED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    PATCH_COMMITTED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    PATCH_COMMIT_FAILED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    ORDER_UPDATED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    HANDSHAKE_CODE_VALUE(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    ITEM_REPLACEMENTS_AVAILABLE(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    PREPARATION_STARTED(
        event = EventType.ORDER_LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    ORDER_DELAYED(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    START_PICKING(
        event = EventType.ORDER_LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.BOTH
    ),
    LATE_DELIVERY(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    CHANGE_PREPARATION_TIME(
        event = EventType.LOGISTIC,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    ),
    /**
     * parse returns UNKNOWN for any unmatched name, and its UNKNOWN event type and NONE display
     * keep such input out of both views.
     */
    UNKNOWN(
        event = EventType.UNKNOWN,
        eventPriority = EventPriority.LOWER_PRIORITY,
        displayLocation = OrderStatusDisplayLocation.NONE
    );

    companion object {
        /**
         * Finds the constant whose name equals the input, ignoring case. For example
         * "placed_at_box" gives PLACED_AT_BOX. "SHIPPED", "placed-at-box" or " PLACED" with a
         * leading space all give UNKNOWN, because no trimming or separator handling is done.
         */
        fun parse(name: String): OrderStatus {
            // Unlike valueOf, this never throws on an unmatched name. values() builds a new array
            // on each call and is scanned in order. No two names differ only by case, so at most
            // one constant can match.
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
