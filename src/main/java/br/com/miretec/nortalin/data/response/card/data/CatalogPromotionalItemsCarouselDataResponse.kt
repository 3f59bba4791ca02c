/*
 * Holds a promotional carousel's optional header and description and its required, untyped list of
 * contents.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CatalogPromotionalItemsCarouselDataResponse(
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val contents: List<Any>
)
