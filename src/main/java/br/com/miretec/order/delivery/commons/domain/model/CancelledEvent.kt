/*
 * OrderEvent record adding a non-null integer cancelCode to status and date.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class CancelledEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val cancelCode: Int
) : OrderEvent
