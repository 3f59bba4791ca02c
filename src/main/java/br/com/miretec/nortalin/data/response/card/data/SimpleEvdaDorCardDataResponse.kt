/*
 * Moshi data model with an optional header and description and a required list of untyped
 * contents.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleEvdaDorCardDataResponse(
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val contents: List<Any>
)
