package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated ImageBannerCardDataResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ImageBannerCardDataResponse(
    val imageUrl: String,
    val contentDescription: String,
    val action: String
)
