/*
 * An OrderEvent that records a status and date together with the driver's uuid, name, photo and
 * type, given as modal.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class DriverEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val uuid: String?,
    val name: String,
    val photoUrl: String?,
    val modal: DriverType
) : OrderEvent
