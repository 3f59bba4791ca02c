/*
 * Declares the parsed form of one promotional carousel item. Every field except contentDescription
 * is non-null, so its JSON adapter rejects those fields when absent or null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CatalogPromotionalItemsCarouselItemResponse(
    val id: String,
    val action: String,
    val contentDescription: String?,
    val merchantImageUrl: String,
    val catalogItemImageUrl: String,
    val title: String,
    val pricing: CatalogPromotionalItemsCarouselPricingResponse,
    val deliveryInfo: CatalogPromotionalItemsCarouselDeliveryInfoResponse
)
