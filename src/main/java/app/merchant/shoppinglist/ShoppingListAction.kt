/*
 * Bundles the shopping list's card action, accessibility description and view click action.
 */
package app.merchant.shoppinglist

import app.action.CardAction
import app.action2.CardContentClickAction

data class ShoppingListAction(
    val action: CardAction,
    val contentDescription: String,
    val viewClickAction: CardContentClickAction
)
