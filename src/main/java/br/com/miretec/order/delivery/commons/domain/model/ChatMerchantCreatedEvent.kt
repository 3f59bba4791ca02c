package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

/**
 * This event represents the creation of the merchant chat.
 *
 * Expected:
 * @param chatId - Chat identification.
 */
data class ChatMerchantCreatedEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val chatId: String
) : OrderEvent
