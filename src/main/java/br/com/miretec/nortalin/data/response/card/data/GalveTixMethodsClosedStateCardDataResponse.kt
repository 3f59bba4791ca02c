/*
 * Holds two required strings, description and contentDescription, mapped from JSON by a generated
 * Moshi adapter.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalveTixMethodsClosedStateCardDataResponse(
    val description: String,
    val contentDescription: String
)
