package br.com.miretec.banner.api

import com.squareup.moshi.JsonClass

/**
 * One banner card as the server sends it; position and cardType are the names of the model's enums.
 */
@JsonClass(generateAdapter = true)
data class BannerCardDataResponse(
    val id: String,
    val position: String,
    val cardType: String,
    val contentDescription: String?,
    val data: BannerDataResponse
)
