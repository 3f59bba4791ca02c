/*
 * Binds a search history card to its row, shows the term as the title and dispatches the card's
 * action on click.
 */
package discovery.searchhistory

import app.card.core.Card
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.TextImageBinding
import search.history.SearchHistoryCard
import app.action.CardViewHolder

class SearchHistoryViewHolder(
    private val binding: TextImageBinding,
) : CardViewHolder(binding.root) {

    /**
     * Cards of another type, or cards not in the Content state, leave the view untouched, and that
     * includes any click listener set by an earlier bind.
     */
    override fun bind(cardModel: CardModel) {
        (cardModel.card as? SearchHistoryCard)
            ?.takeIf { cardModel.state is CardState.Content }
            ?.let { searchHistoryCard ->
                binding.titleText.text = searchHistoryCard.state.title
                binding.root.setOnClickListener {
                    onCardClicked(searchHistoryCard)
                }
            }
    }

    private fun onCardClicked(searchCard: Card) {
        // The cast holds because bind passes only a SearchHistoryCard here.
        val searchAction = (searchCard as SearchHistoryCard).state.action
        dispatch(searchAction)
    }
}
