/*
 * Holds a small banner's required id, image URL and title, and optional action.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmallBannerCardDataResponse(
    val id: String,
    val imageUrl: String,
    val title: String,
    val action: String?,
)
