/*
 * Holds a carousel item's price: a numeric unit price, with the discount and currency kept as
 * strings.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CatalogPromotionalItemsCarouselPricingResponse(
    val unitPrice: Double,
    val discountPercentage: String,
    val currency: String
)
