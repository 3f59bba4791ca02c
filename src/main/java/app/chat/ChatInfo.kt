/*
 * Chat data for an order; firstMessage may be null.
 */
package app.chat

data class ChatInfo(
    val orderUuid: String,
    val patchId: String,
    val firstMessage: String?
)
