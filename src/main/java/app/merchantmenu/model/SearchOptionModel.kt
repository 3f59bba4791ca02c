/*
 * Pairs a card action with a content description. It is shaped like GroceriesSearchModel but is a
 * separate type.
 */
package app.merchantmenu.model

import app.action.CardAction

data class SearchOptionModel(
    val action: CardAction,
    val contentDescription: String
)
