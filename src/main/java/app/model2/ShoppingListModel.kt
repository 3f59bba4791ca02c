package app.model2

import app.action.CardAction
import v.n0_2

/**
 * The action is carried with the card.
 */
data class ShoppingListModel(
    val quantity: Int,
    val contentDescription: String,
    val paddingValues: n0_2,
    val action: CardAction
)
