/*
 * Binds a GalveTix closed-state card into the inflated frame container by writing the card's data
 * to the title text of the unavailable view.
 */
package galvetix

import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.FrameContainerBinding2
import merchantmenu.deliveryclosed.GalveTixMethodsClosedStateCard
import merchantmenu.deliveryclosed.GalveTixMethodsClosedStateCardData
import ui.contentbinding.bindTextView

internal class GalveTixMethodsViewHolder(private val binding: FrameContainerBinding2) :
    CardViewHolder(binding.root) {
    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Any other state or card type leaves the views as they were.
        if (state is CardState.Content2 && card is GalveTixMethodsClosedStateCard) {
            bindDescription(card.state)
        }
    }

    /**
     * The whole data object, description and contentDescription together, goes to bindTextView.
     */
    private fun bindDescription(content: GalveTixMethodsClosedStateCardData) =
        binding.unavailableView.titleText.bindTextView(content)
}
