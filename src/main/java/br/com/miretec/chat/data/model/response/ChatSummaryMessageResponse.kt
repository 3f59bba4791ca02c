/*
 * Carries a single sentAt Long, converted to JSON by ChatSummaryMessageResponseJsonAdapter.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSummaryMessageResponse(
    val sentAt: Long
)
