/*
 * Describes a chat channel summary; type and lastMessage default to null when the constructor call
 * omits them.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSummaryResponse(
    val channelUrl: String,
    val unreadCount: Int,
    val closed: Boolean,
    val type: String? = null,
    val lastMessage: ChatSummaryMessageResponse? = null
)
