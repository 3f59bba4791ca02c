/*
 * Request body for a redirected chat message: nullable sender and body, with required timestamp
 * and type.
 */
package br.com.miretec.chat.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectChatMessageRequest(
    val senderId: String?,
    val body: String?,
    val timestamp: Long,
    val type: String,
)
