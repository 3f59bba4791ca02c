package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

/**
 * API response for Template Item.
 */
@JsonClass(generateAdapter = true)
data class TemplateItemResponse(val quantity: Int?, val title: String)
