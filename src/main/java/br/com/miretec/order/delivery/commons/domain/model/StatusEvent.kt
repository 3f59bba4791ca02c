/*
 * Bundles an order's last status with driver, timing and order-kind flags; several of these flags
 * default to false.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

/**
 * date and deliveryNote default to null, while driverName and handshakeCode are nullable but must
 * be passed explicitly.
 */
data class StatusEvent(
    val lastStatus: OrderStatus,
    val driverName: String?,
    val date: Date? = null,
    val isMarketPlace: Boolean,
    val isScheduleOrder: Boolean,
    val isDarkKitchen: Boolean,
    val isTakeout: Boolean,
    val isTakeAtPark: Boolean = false,
    val isDroneDelivery: Boolean = false,
    val isGroceries: Boolean = false,
    val deliveryNote: String? = null, //If not set, there is no delivery note
    val handshakeCode: String?
)
