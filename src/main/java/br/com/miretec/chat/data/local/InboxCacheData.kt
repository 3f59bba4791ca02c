/*
 * Cached inbox entry; every field is required except lastMessage, which may be null or absent.
 */
package br.com.miretec.chat.data.local

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxCacheData(
    val id: String,
    val unreadCount: Int,
    val type: String,
    val status: String,
    val createdAt: Long,
    val order: InboxOrderCacheData,
    val recipient: InboxRecipientCacheData,
    val lastMessage: InboxLastMessageCacheData?
)
