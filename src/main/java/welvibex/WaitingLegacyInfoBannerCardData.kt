/*
 * Immutable banner card payload: the title and checkout placement are required, while the
 * subtitle, image, action and click action are all optional.
 */
package welvibex

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl
import checkout.placement.CheckoutPlacement

internal data class WaitingLegacyInfoBannerCardData(
    val title: String,
    val subtitle: String?,
    val image: ImageUrl?,
    val position: CheckoutPlacement,
    val action: CardAction?,
    val clickEventAction: CardContentClickAction?
) : CardData
