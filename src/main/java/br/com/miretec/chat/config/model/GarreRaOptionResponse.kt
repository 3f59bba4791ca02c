/*
 * One review option. The JSON key text fills title, and suggestionRequired falls back to false
 * when absent.
 */
package br.com.miretec.chat.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarreRaOptionResponse(
    @Json(name = "text") val title: String,
    @Json(name = "suggestionRequired") val isSuggestionRequired: Boolean = false
)
