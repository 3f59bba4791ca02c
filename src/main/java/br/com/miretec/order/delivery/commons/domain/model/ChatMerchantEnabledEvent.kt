package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

/**
 * This event represents the availability of the merchant chat for the current state.
 *
 * Expected:
 * @param allowedStatus - List of states recognized as ALLOW.
 */
data class ChatMerchantEnabledEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val allowedStatus: List<String>?
) : OrderEvent
