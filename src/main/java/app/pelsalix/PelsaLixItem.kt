/*
 * One carousel entry: text, highlight, click action and analytics payload.
 */
package app.pelsalix

import app.action.CardAction
import app.action2.CardContentClickAction

data class PelsaLixItem(
    val id: String,
    val action: CardAction,
    val description: String,
    val highlightMessage: PelsaLixHighlightMessageData,
    val contentDescription: String?,
    val cardClickAnalytics: CardContentClickAction
)
