/*
 * Holds a big banner card: a required id and image URL, and an optional description and action.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BigBannerCardDataResponse(
    val id: String,
    val imageUrl: String,
    val contentDescription: String?,
    val action: String?
)
