package br.com.miretec.banner.api

/**
 * Banner size given as a width and height pair.
 */
data class AspectRatioBannerDataResponse(
    val width: Int,
    val height: Int
)
