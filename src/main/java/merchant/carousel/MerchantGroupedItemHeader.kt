/*
 * Header of a grouped item: its display name, its image, its card action and the click analytics
 * payload for that action.
 */
package merchant.carousel

import app.action.CardAction
import app.action2.CardContentClickAction
import app.pricetag.ui.ImageUI

data class MerchantGroupedItemHeader(
    val action: CardAction,
    val cardActionAnalytics: CardContentClickAction,
    val name: String,
    val imageUrl: ImageUI,
)
