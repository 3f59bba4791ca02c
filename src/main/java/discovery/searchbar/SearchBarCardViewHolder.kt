/*
 * Renders a search-bar card into an icon-text layout. The title shows the placeholder formatted as
 * rich text, with its accessibility description. A tap anywhere on the card dispatches the search
 * action first, then the analytics click action.
 */
package discovery.searchbar

import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.IconTextBinding2
import search3.SearchBarCard
import search3.SearchBarCardData
import search3.SearchBarContent
import ui.richtext.RichTextFormatter

internal class SearchBarCardViewHolder(private val binding: IconTextBinding2) : CardViewHolder(binding.root) {

    private fun bindSearchBarText(searchText: SearchBarContent?) {
        with(binding.titleText) {
            // Null content leaves whatever text and description the title already holds.
            if (searchText != null) {
                text = RichTextFormatter.format(searchText.placeholder)
                contentDescription = searchText.contentDescription
            }
        }
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Any other state, card type or content class binds nothing and sets no click listener.
        if (state is CardState.Content && card is SearchBarCard) {
            (state.content as? SearchBarCardData)?.let { data ->
                bindSearchBarText(data.searchBarContent)
                binding.root.setOnClickListener {
                    dispatch(data.searchAction)
                    dispatch(data.searchClickAnalytics)
                }
            }
        }
    }
}
