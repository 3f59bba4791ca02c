/*
 * Order event recording a received tip, kept as BigDecimal for exact amounts.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.math.BigDecimal
import java.util.Date

data class ReceivedTipEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val tipReceived: BigDecimal
) : OrderEvent
