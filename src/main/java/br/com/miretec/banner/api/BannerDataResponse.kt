package br.com.miretec.banner.api

import com.squareup.moshi.JsonClass

/**
 * The content of a banner card; action is the raw route string.
 */
@JsonClass(generateAdapter = true)
data class BannerDataResponse(
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val contentDescription: String?,
    val action: String?,
    val aspectRatio: AspectRatioBannerDataResponse?
)
