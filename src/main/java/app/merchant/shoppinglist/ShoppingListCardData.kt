/*
 * Payload of the shopping list card: a quantity, its actions and Compose padding values.
 */
package app.merchant.shoppinglist

import app.card.core.CardData
import androidx.compose.foundation.layout.PaddingValues

data class ShoppingListCardData(
    val quantity: Int,
    val shoppingListAction: ShoppingListAction,
    val paddingValues: PaddingValues
) : CardData
