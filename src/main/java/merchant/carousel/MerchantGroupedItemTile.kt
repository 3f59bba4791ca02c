/*
 * A single carousel tile: an image, its card action and the click analytics payload for that
 * action.
 */
package merchant.carousel

import app.action.CardAction
import app.action2.CardContentClickAction
import app.pricetag.ui.ImageUI

data class MerchantGroupedItemTile(
    val imageUrl: ImageUI,
    val action: CardAction,
    val cardActionAnalytics: CardContentClickAction,
)
