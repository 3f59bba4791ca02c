/*
 * Carousel data with an optional contentDescription and a required list of untyped content
 * entries.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AwarenessBannerCarouselCardDataResponse(
    val contentDescription: String?,
    val contents: List<Any>
)
