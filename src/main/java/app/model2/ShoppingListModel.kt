/*
 * Bundles a quantity, a content description for accessibility, Compose padding values and a card
 * action into one shopping list model.
 */
package app.model2

import app.action.CardAction
import androidx.compose.foundation.layout.PaddingValues

data class ShoppingListModel(
    val quantity: Int,
    val contentDescription: String,
    val paddingValues: PaddingValues,
    val action: CardAction
)
