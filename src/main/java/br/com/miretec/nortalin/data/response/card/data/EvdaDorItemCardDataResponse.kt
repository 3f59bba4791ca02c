/*
 * Carries one item's id, image URL and optional action as decoded by Moshi.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvdaDorItemCardDataResponse(
    val id: String,
    val imageUrl: String,
    val action: String?
)
