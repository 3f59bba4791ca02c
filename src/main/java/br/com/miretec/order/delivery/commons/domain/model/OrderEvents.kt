/*
 * Answers questions about a list of order events, either by looking up a status or by looking up
 * an event class. Every status check goes through findEvent(status), which returns the first match
 * in list order. Order and duplicates change only which event is returned, never the Boolean
 * answers. The logistics and order views split events by the EventType of their status, so
 * ORDER_LOGISTIC events appear in both views.
 */
package br.com.miretec.order.delivery.commons.domain.model

val List<OrderEvent>.handshakeEvent: HandshakeEvent?
    get() = findEvent<HandshakeEvent>()

val List<OrderEvent>.changePreparationTimeEvent: ChangePreparationTimeEvent?
    get() = findEvent<ChangePreparationTimeEvent>()

val List<OrderEvent>.assignDriver: DriverEvent?
    get() = findEvent<DriverEvent>()

val List<OrderEvent>.hasBeenDispatched: Boolean
    get() = findEvent(OrderStatus.DISPATCHED) != null

val List<OrderEvent>.hasArrivedEvent: Boolean
    get() = findEvent(OrderStatus.ARRIVED) != null

/**
 * Either preparation status counts, so a list holding only START_PICKING still returns true.
 */
val List<OrderEvent>.hasStartPicking: Boolean
    get() = findEvent(OrderStatus.PREPARATION_STARTED) != null || findEvent(OrderStatus.START_PICKING) != null

val List<OrderEvent>.hasItemsReplacements: Boolean
    get() = findEvent(OrderStatus.ITEM_REPLACEMENTS_AVAILABLE) != null

/**
 * filter keeps the original list order.
 */
val List<OrderEvent>.logisticsStatusEvents: List<OrderEvent>
    get() = filter { it.isLogistic() || it.isOrderLogistic() }


val List<OrderEvent>.orderStatusEvents: List<OrderEvent>
    get() = filter { it.isOrder() || it.isOrderLogistic() }

/**
 * DECLINED does not count here, unlike in isDeclinedOrCancelled and isWaitingFinalStateFlow.
 */
fun List<OrderEvent>.isOrderConcluded(): Boolean {
    return findEvent(OrderStatus.CONCLUDED) != null
            || findEvent(OrderStatus.COLLECTED) != null
            || findEvent(OrderStatus.CANCELLED) != null
}

/**
 * PLACED_AT_BOX and RECEIVED_BY_CUSTOMER also count here, but COLLECTED does not, unlike
 * isOrderConcluded.
 */
fun List<OrderEvent>.isWaitingFinalStateFlow(): Boolean {
    return findEvent(OrderStatus.CONCLUDED)       != null
            || findEvent(OrderStatus.RECEIVED_BY_CUSTOMER) != null
            || findEvent(OrderStatus.PLACED_AT_BOX)        != null
            || findEvent(OrderStatus.CANCELLED)            != null
            || findEvent(OrderStatus.DECLINED)             != null
}


/**
 * Returns null on an empty list or when no event carries the status.
 */
fun List<OrderEvent>.findEvent(status: OrderStatus): OrderEvent? = firstOrNull { it.orderStatus == status }

fun List<OrderEvent>.isDeclinedOrCancelled(): Boolean {
    return findEvent(OrderStatus.DECLINED) != null
            || findEvent(OrderStatus.CANCELLED) != null
}

fun List<OrderEvent>.isDriverAllocated(): Boolean {
    return findEvent(OrderStatus.GOING_TO_ORIGIN) != null
            || findEvent(OrderStatus.ARRIVED_AT_ORIGIN) != null
}

fun List<OrderEvent>.isLateDelivery(): Boolean {
    return findEvent(OrderStatus.LATE_DELIVERY) != null
}

fun List<OrderEvent>.orderStatuses(): List<OrderStatus> {
    return map { it.orderStatus }
}

/**
 * Reified T makes the is check work at run time. The cast cannot fail because only an instance of
 * T, or null, reaches it.
 */
inline fun <reified T : OrderEvent> List<OrderEvent>.findEvent(): T? {
    return firstOrNull { it is T } as T?
}

fun OrderEvent.isLogistic(): Boolean = orderStatus.event == EventType.LOGISTIC
fun OrderEvent.isOrder(): Boolean = orderStatus.event == EventType.ORDER
fun OrderEvent.isOrderLogistic(): Boolean = orderStatus.event == EventType.ORDER_LOGISTIC
