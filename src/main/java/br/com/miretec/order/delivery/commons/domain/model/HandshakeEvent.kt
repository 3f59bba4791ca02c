/*
 * Records an order event for a handshake, carrying the code, where it came from and whether
 * delivery was contactless.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class HandshakeEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val handshakeCode: String,
    val sourceOfCode: HandshakeSourceOfCode,
    val isContactless: Boolean
) : OrderEvent
