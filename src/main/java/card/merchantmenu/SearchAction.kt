/*
 * Search action for the card, with its accessibility label and its click analytics action.
 */
package card.merchantmenu

import app.action.CardAction
import app.action2.CardContentClickAction

data class SearchAction (
    val action: CardAction,
    val contentDescription: String,
    val viewClickAction: CardContentClickAction
)
