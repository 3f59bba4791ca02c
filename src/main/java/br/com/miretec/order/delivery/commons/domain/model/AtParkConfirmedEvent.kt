/*
 * Order event carrying a status and date plus an optional pickup area type and code, both null by
 * default.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class AtParkConfirmedEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val pickupAreaType: String? = null,
    val pickupAreaCode: String? = null
) : OrderEvent
