/*
 * Order event carrying whether tracking is enabled, with its order status and date.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class EnableTrackingEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val enableTracking: Boolean
): OrderEvent
