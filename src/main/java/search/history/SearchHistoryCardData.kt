package search.history

import app.action.CardAction
import app.card.core.CardData

/**
 * One past search term and the action that searches it again.
 */
data class SearchHistoryCardData(
    val title: String,
    val action: CardAction,
) : CardData
