/*
 * Data for the search bar card: optional display text, the search action and the click analytics.
 */
package search3

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData

data class SearchBarCardData(
    val searchBarContent: SearchBarContent?,
    val searchAction: CardAction,
    val searchClickAnalytics: CardContentClickAction
) : CardData
