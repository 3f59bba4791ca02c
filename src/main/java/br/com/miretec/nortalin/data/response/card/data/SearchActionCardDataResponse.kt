/*
 * Holds a search action card's content and its content description, both required.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchActionCardDataResponse(
    val contentDescription: String,
    val content: String
)
