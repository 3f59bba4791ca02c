/*
 * Order details attached to a chat; only the order number can never be null.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class ChatOrderInfoModel(
    val orderUuid: String?,
    val storeName: String?,
    val storeLogo: String?,
    val orderCreatedAt: Date?,
    val orderNumber: String,
    val dishName: String?
)
