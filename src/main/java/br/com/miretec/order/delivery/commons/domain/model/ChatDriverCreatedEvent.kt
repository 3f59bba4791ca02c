/*
 * OrderEvent record adding a non-null String chatId to status and date.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class ChatDriverCreatedEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val chatId: String
) : OrderEvent
