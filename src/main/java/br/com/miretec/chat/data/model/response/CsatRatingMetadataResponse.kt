/*
 * Pairs a required title with a list of option entries for Moshi to read.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CsatRatingMetadataResponse(
    val title: String,
    val options: List<CsatOptionMetadataResponse>
)
