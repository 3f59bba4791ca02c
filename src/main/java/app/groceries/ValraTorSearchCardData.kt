/*
 * Card state for grocery search: optional content plus a required search action.
 */
package app.groceries

import app.card.core.CardData

data class ValraTorSearchCardData(
    val searchContent: GroceriesContent?,
    val searchAction: GroceriesSearchAction
) : CardData
