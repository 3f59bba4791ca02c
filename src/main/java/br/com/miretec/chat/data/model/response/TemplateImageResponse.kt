package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

/**
 * API response for Template Image.
 */
@JsonClass(generateAdapter = true)
data class TemplateImageResponse(val consumer: String?)
