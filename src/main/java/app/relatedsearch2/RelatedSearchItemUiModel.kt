/*
 * Describes one related-search item: its id, click action and analytics, display texts, icon and
 * width sizing hints.
 */
package app.relatedsearch2

import app.action.CardAction
import app.action2.CardContentClickAction

data class RelatedSearchItemUiModel(
    val id: String,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val title: String,
    val formattedTitle: String,
    val shouldMatchParentWidth: Boolean,
    val fontIcon: String,
    val minWidth: Int
)
