/*
 * Bundles a grocery search's card action, click action and accessibility description.
 */
package app.groceries

import app.action.CardAction
import app.action2.CardContentClickAction

data class GroceriesSearchAction(
    val action: CardAction,
    val contentDescription: String,
    val viewClickAction: CardContentClickAction
)
