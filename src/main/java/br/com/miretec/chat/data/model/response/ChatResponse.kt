/*
 * Describes one chat channel as received from JSON: only channelId and createdAt are required,
 * while the last message, order details, recipient and counts may be null.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatResponse(
    val channelId: String,
    val lastMessage: LastMessageResponse?,
    val createdAt: Long,
    val status: String?,
    val type: String?,
    val unreadCount: Int?,
    val orderUuid: String?,
    val restaurantName: String?,
    val merchantLogo: String?,
    val orderCreatedAt: Long?,
    val orderNumber: String?,
    val recipient: ChatRecipientResponse?,
    val dishName: String?
)
