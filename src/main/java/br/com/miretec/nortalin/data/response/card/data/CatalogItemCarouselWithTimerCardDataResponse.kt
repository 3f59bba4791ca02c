/*
 * Holds a timed carousel card with an optional description, a required timer header and a required
 * list of untyped contents.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemCarouselWithTimerCardDataResponse(
    val contentDescription: String?,
    val header: CatalogItemCarouselWithTimerCardHeaderDataResponse,
    val contents: List<Any>
)
