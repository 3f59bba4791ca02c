/*
 * JSON model with a required title and an options list that falls back to empty; Moshi reads and
 * writes it through ChatAgentReviewResponseJsonAdapter.
 */
package br.com.miretec.chat.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatAgentReviewResponse(
    @Json(name = "title") val title: String,
    @Json(name = "options") val options: List<GarreRaOptionResponse> = listOf()
)
