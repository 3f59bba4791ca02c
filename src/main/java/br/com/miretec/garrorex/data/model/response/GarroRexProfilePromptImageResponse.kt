/*
 * Describes a prompt image by its URL, with width and height as floats.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexProfilePromptImageResponse(
    val url: String,
    val width: Float,
    val height: Float
)
