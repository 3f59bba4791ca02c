/*
 * Order event carrying whether tipping is enabled, with its order status and date.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class EnableTipEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val enableTip: Boolean
): OrderEvent
