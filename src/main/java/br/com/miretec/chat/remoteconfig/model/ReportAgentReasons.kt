/*
 * Holds one agent name and its report reasons, which default to an empty list when absent.
 */
package br.com.miretec.chat.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportAgentReasons(
    @Json(name = "agent")
    val agent: String,
    @Json(name = "reasons")
    val reasons: List<ReportChatReason>? = emptyList()
)
