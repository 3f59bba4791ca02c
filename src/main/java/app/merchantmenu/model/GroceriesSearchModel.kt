/*
 * Pairs a card action with a content description string.
 */
package app.merchantmenu.model

import app.action.CardAction

data class GroceriesSearchModel(
    val action: CardAction,
    val contentDescription: String
)
