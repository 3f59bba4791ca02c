/*
 * Moshi-parsed pair of required strings: a highlight's title and subtitle.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexHighlightDescriptionResponse(
    val title: String,
    val subtitle: String
)
