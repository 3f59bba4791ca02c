/*
 * OrderEvent record carrying updatedDeliveryTime as a String, not a Date like date.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class ChangePreparationTimeEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val updatedDeliveryTime: String
) : OrderEvent
