/*
 * Holds one chat message inside a report; only senderId and body may be null.
 */
package br.com.miretec.chat.data.model.request.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportChatMessageRequest(
    val type: String,
    val senderId: String?,
    val body: String?,
    val timestamp: Long
)
