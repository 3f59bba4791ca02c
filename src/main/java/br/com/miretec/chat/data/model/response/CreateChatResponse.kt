/*
 * Holds three optional fields, each taking its default when the JSON omits it.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateChatResponse(
    val chatId: String? = null,
    val chatType: String? = null,
    val isDeduplicated: Boolean? = false
)
