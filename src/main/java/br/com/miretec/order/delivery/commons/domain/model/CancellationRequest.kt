/*
 * Immutable OrderEvent record holding only the required order status and date.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class CancellationRequest(
    override val orderStatus: OrderStatus,
    override val date: Date
) : OrderEvent
