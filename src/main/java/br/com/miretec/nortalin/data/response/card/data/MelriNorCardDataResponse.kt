/*
 * Card data with required id, image URL and content description, optional action.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MelriNorCardDataResponse(
    val id: String,
    val imageUrl: String,
    val contentDescription: String,
    val action: String?
)
