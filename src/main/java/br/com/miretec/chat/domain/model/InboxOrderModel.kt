package br.com.miretec.chat.domain.model

import java.util.Date

/**
 * The order an inbox entry belongs to; only the order number is always present.
 */
data class InboxOrderModel(
    val orderId: String?,
    val orderNumber: String,
    val orderCreatedAt: Date?,
    val storeName: String?,
    val storeLogo: String?,
    val dishName: String?
)
