/*
 * Carries a report's comment, reason, order, session and client details plus its message list;
 * every field is required and non-null.
 */
package br.com.miretec.chat.data.model.request.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportChatRequest(
    val comment: String,
    val orderUuid: String,
    val reason: String,
    val sessionId: String,
    val appVersion: String,
    val operationalSystem: String,
    val chatMessages: List<ReportChatMessageRequest>
)
