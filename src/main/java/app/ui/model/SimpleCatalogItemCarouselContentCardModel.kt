/*
 * Immutable data for one catalog carousel card; its image, pricing, currency and click action are
 * all required.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class SimpleCatalogItemCarouselContentCardModel(
    val id: String,
    val action: CardAction,
    val pricing: Pricing,
    val name: String,
    val imageUrl: ImageUrl,
    val currency: String
)
