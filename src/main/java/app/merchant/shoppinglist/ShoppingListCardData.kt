package app.merchant.shoppinglist

import app.card.core.CardData
import v.n0_2

/**
 * Quantity, action and padding shown by the shopping list card.
 */
data class ShoppingListCardData(
    val quantity: Int,
    val shoppingListAction: ShoppingListAction,
    val paddingValues: n0_2
) : CardData
