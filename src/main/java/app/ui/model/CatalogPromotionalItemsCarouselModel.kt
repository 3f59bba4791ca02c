/*
 * Bundles one promotional carousel card: its id, CardAction, optional title and accessibility
 * text, two required images, and nested pricing and delivery records.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class CatalogPromotionalItemsCarouselModel(
    val id: String,
    val action: CardAction,
    val contentDescription: String?,
    val title: String?,
    val merchantImageUrl: ImageUrl,
    val catalogItemImageUrl: ImageUrl,
    val pricing: CatalogPromotionalItemsCarouselPricing,
    val deliveryInfo: CatalogPromotionalItemsCarouselDeliveryInfo,
)
