package br.com.miretec.banner.api

import com.squareup.moshi.JsonClass

/**
 * Banner size given as a width and height pair.
 */
@JsonClass(generateAdapter = true)
data class AspectRatioBannerDataResponse(
    val width: Int,
    val height: Int
)
