/*
 * Holds the image, text, optional accessibility description, click action and click analytics for
 * one banner grid item.
 */
package card

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl

data class BannerGridItemCardData(
    private val id: String,
    val imgUrl: ImageUrl,
    val title: String,
    val contentDescription: String?,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction
) : CardData
