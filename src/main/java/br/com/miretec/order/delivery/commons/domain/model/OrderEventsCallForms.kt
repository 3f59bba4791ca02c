package br.com.miretec.order.delivery.commons.domain.model

/**
 * The call forms that callers use for the lookups of OrderEvents.kt (extension function, or the
 * list passed as argument); each hands on to the property or function there.
 */
fun List<OrderEvent>.getHandshakeEvent(): HandshakeEvent? = handshakeEvent

@JvmName("getHandshakeEventOf")
fun getHandshakeEvent(events: List<OrderEvent>): HandshakeEvent? = events.handshakeEvent

fun List<OrderEvent>.getChangePreparationTimeEvent(): ChangePreparationTimeEvent? = changePreparationTimeEvent

fun List<OrderEvent>.getAssignDriver(): DriverEvent? = assignDriver

@JvmName("getAssignDriverOf")
fun getAssignDriver(events: List<OrderEvent>): DriverEvent? = events.assignDriver

fun List<OrderEvent>.getHasBeenDispatched(): Boolean = hasBeenDispatched

fun List<OrderEvent>.getHasArrivedEvent(): Boolean = hasArrivedEvent

fun List<OrderEvent>.getLogisticsStatusEvents(): List<OrderEvent> = logisticsStatusEvents

fun List<OrderEvent>.getOrderStatusEvents(): List<OrderEvent> = orderStatusEvents

fun isWaitingFinalStateFlow(events: List<OrderEvent>): Boolean = events.isWaitingFinalStateFlow()

fun findEvent(events: List<OrderEvent>, status: OrderStatus): OrderEvent? = events.findEvent(status)

fun orderStatuses(events: List<OrderEvent>): List<OrderStatus> = events.orderStatuses()

fun isDriverAllocated(events: List<OrderEvent>): Boolean = events.isDriverAllocated()

fun isLateDelivery(events: List<OrderEvent>): Boolean = events.isLateDelivery()
