/*
 * Holds a search bar card's description and placeholder, both required, and an optional action.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBarCardDataResponse(
    val contentDescription: String,
    val placeholder: String,
    val action: String?
)
