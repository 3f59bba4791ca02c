/*
 * Builds each shopping list holder on a new ComposeView created from the parent's context, without
 * adding that view to the parent.
 */
package shoppinglist.card.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.action.CardViewHolder
import app.action.CardViewHolderFactory

internal class ShoppingListCardViewFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val composeView = ComposeView(parent.context)
        return ShoppingListCardView(composeView)
    }
}
