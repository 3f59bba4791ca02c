/*
 * Pairs an item id and text with optional pricing, null when absent.
 */
package social.model

import app.social.card.PricingState

data class PurchaseItemModel(
    val id: String,
    val text: String,
    val pricing: PricingState.PricingInfo?
)
