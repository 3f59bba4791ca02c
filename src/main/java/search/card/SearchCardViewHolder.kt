/*
 * Binds a search card to the card header layout. The title shows the content text, and tapping the
 * container dispatches the card's action and then its view-click action.
 */
package search.card

import android.view.View
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.CardHeaderBinding
import app.groceries.GroceriesContent
import app.groceries.GroceriesSearchAction
import app.groceries.ValraTorSearchCard
import app.groceries.ValraTorSearchCardData

class SearchCardViewHolder(private val binding: CardHeaderBinding) : CardViewHolder(binding.root) {
    private fun bindSearchText(content: GroceriesContent?) {
        with(binding.titleText) {
            // The visible text comes from contentDescription and the accessibility description
            // from description. When the content is null, the title keeps whatever it showed
            // before.
            content?.let {
                text = it.contentDescription
                contentDescription = it.description
            }
        }
    }

    private fun bindSearchAction(searchAction: GroceriesSearchAction) {
        with(binding.container) {
            contentDescription = searchAction.contentDescription
            setOnClickListener { onSearchActionClick(this@SearchCardViewHolder, searchAction, it) }
        }
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Anything other than a Content2 state holding a search card with search data is ignored,
        // and the views stay unchanged.
        if (state is CardState.Content2 && card is ValraTorSearchCard) {
            val data = state.content
            if (data is ValraTorSearchCardData) {
                bindSearchText(data.searchContent)
                bindSearchAction(data.searchAction)
            }
        }
    }

    private fun onSearchActionClick(
        viewHolder: SearchCardViewHolder,
        searchAction: GroceriesSearchAction,
        view: View
    ) {
        with(viewHolder) {
            // The model's action is dispatched first, then the view-click action built by the
            // mapper.
            dispatch(searchAction.action)
            dispatch(searchAction.viewClickAction)
        }
    }
}
