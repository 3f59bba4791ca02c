/*
 * Holds a chat message template read from JSON, with every field nullable and the JSON key host
 * stored as imageHost.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageTemplateResponse(
    val title: String?,
    val items: List<TemplateItemResponse>?,
    val comment: String?,
    val message: String?,
    @Json(name = "host") val imageHost: TemplateImageResponse?,
    val buttons: List<TemplateButtonResponse>?,
)
