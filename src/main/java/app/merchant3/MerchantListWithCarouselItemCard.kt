/*
 * Holds everything needed to show one merchant card: display fields, the action and analytics to
 * fire on click, pricing, and two availability flags. It implements CardData so it can be passed
 * wherever card data is expected.
 */
package app.merchant3

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.imageload.ContextMessage
import app.payment2.ImageUrl

data class MerchantListWithCarouselItemCard(
    val id: String,
    val imageUrl: ImageUrl?,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val name: String,
    val available: Boolean,
    val currency: String,
    val contextMessage: ContextMessage?,
    val pricing: PricingInfo,
    val isMerchantInactiveState: Boolean
) : CardData
