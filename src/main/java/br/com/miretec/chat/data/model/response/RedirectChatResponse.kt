package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

/**
 * API response for Redirect Chat.
 *
 * @property chatId the chat id.
 */
@JsonClass(generateAdapter = true)
data class RedirectChatResponse(val chatId: String)
