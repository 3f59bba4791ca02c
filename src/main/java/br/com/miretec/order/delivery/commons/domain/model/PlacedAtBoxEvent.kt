/*
 * Order event for box placement, carrying the QR code, location and code.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class PlacedAtBoxEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val qrCode: String,
    val location: String,
    val code: String
) : OrderEvent
