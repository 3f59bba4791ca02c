package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

/**
 * This event represents the creation of the support chat.
 *
 * Expected:
 * @param chatId - Chat identification.
 */
data class ChatSupportCreatedEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val chatId: String
) : OrderEvent
