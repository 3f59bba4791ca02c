/*
 * Immutable content shown by a BelneRioCard: the click action, image, optional description and
 * click-analytics action, under an id and title.
 */
package app.belnerio

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl

data class BelneRioCardData(
    val id: String,
    val title: String,
    val action: CardAction,
    val imgUrl: ImageUrl,
    val contentDescription: String?,
    val cardClickAnalytics: CardContentClickAction
) : CardData
