/*
 * Request body for creating a chat, with an optional first message and order UUID.
 */
package br.com.miretec.chat.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateChatRequest(
    val firstMessage: String?,
    val orderUuid: String? = null
)
