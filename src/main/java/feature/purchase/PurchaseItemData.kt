/*
 * Holds one purchase item's id, text and optional pricing info.
 */
package feature.purchase

import app.social.card.PricingState

data class PurchaseItemData(
    val id: String,
    val text: String,
    val pricing: PricingState.PricingInfo?
)
