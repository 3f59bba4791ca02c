package br.com.miretec.banner.api

/**
 * The content of a banner card; action is the raw route string.
 */
data class BannerDataResponse(
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val contentDescription: String?,
    val action: String?,
    val aspectRatio: AspectRatioBannerDataResponse?
)
