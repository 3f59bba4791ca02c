package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

/**
 * API response for Template Button.
 */
@JsonClass(generateAdapter = true)
data class TemplateButtonResponse(val title: String, val action: String, val style: String, val metadata: String?)
