/*
 * Holds a banner's fields from JSON; imageUrl and score are required, and the other three may be
 * null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitingLegacyImageBannerCardDataResponse(
    val imageUrl: String,
    val contentDescription: String?,
    val action: String?,
    val position: String?,
    val score: Int,
)
