/*
 * Shows a shopping list card as a themed action button inside a ComposeView. bind accepts only
 * content-state shopping list cards and passes their data to bindContent, which sets the Compose
 * tree. A tap on the button dispatches the list action first and then its analytics action.
 */
package shoppinglist.card.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.merchant.shoppinglist.ShoppingListCard
import app.merchant.shoppinglist.ShoppingListCardData
import app.theme.ProvideTheme
import app.ui.placeholder.actionButton

internal class ShoppingListCardView(private val composeView: ComposeView) : CardViewHolder(
    composeView
) {
    override fun bind(cardModel: CardModel) {
        // Any other state or card type is ignored, and the view keeps whatever it showed before.
        if (cardModel.state is CardState.Content2 && cardModel.card is ShoppingListCard) {
            bindContent(cardModel.card.state)
        }
    }

    /**
     * This returns the same ComposeView it configured, and bind does not use the returned value.
     */
    private fun bindContent(content: ShoppingListCardData): ComposeView {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideTheme {
                    // The padding comes from the card data, so the model decides the button's
                    // spacing rather than the view.
                    val modifier = Modifier.padding(content.paddingValues)
                    actionButton(
                        label = content.quantity,
                        onClick = {
                            dispatch(content.shoppingListAction.action)
                            dispatch(content.shoppingListAction.viewClickAction)
                        },
                        modifier = modifier
                    )
                }
            }
        }
        return composeView
    }
}
