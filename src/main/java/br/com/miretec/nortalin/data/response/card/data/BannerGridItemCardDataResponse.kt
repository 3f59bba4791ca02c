/*
 * Holds one banner grid item: a required id, image URL and title, and an optional action.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerGridItemCardDataResponse(
    val id: String,
    val imageUrl: String,
    val title: String,
    val action: String?
)
