/*
 * Immutable banner content: an image URL, a content description, the card action and a click
 * analytics value.
 */
package cards

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl

data class MediumImageBannerCardData(
    val imageUrl: ImageUrl,
    val contentDescription: String,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction
) : CardData
