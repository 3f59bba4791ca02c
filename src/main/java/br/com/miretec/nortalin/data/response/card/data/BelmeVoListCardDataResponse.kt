/*
 * Holds a list card's optional description and header, plus a required, untyped contents list.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelmeVoListCardDataResponse(
    val contentDescription: String?,
    val header: CardHeaderDataResponse?,
    val contents: List<Any>
)
