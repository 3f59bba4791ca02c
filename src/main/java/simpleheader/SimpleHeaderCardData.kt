/*
 * Immutable content for a simple header card, where every field except title may be null.
 */
package simpleheader

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData

data class SimpleHeaderCardData(
    val title: String,
    val subtitle:  String?,
    val action: CardAction?,
    val contentDescription: String?,
    val cardClickAnalytics: CardContentClickAction?,
) : CardData
