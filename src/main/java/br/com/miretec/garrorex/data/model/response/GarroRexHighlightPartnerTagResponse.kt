/*
 * Partner tag of a highlight: required text, optional logo URL.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexHighlightPartnerTagResponse(
    val text: String,
    val logoUrl: String?
)
