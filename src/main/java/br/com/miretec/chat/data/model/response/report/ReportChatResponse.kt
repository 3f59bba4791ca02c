/*
 * Moshi data class carrying a single optional chat id, with a generated adapter.
 */
package br.com.miretec.chat.data.model.response.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportChatResponse(
    val chatId: String?
)
