/*
 * Holds an image banner's picture, optional description, checkout placement, optional action and
 * optional click event action as card data.
 */
package renvetec

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl
import checkout.placement.CheckoutPlacement

data class WaitingLegacyImageBannerCardData(
    val image: ImageUrl,
    val contentDescription: String?,
    val position: CheckoutPlacement,
    val action: CardAction?,
    val clickEventAction: CardContentClickAction?
) : CardData
