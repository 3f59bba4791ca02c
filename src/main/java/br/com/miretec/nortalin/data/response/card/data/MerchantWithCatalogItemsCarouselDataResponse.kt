/*
 * Holds a carousel card's optional description and header plus a required, untyped list of
 * contents.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantWithCatalogItemsCarouselDataResponse(
    val contentDescription: String?,
    val header: CardHeaderDataResponse?,
    val contents: List<Any>
)
