/*
 * OrderEvent record whose cancelCode, unlike CancelledEvent's, may be null when absent.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class CancelledRequestFailedEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val cancelCode: Int?
) : OrderEvent
