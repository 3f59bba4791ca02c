/*
 * Shows an out-of-area card. The description text goes to the nested title view and the action
 * text goes to the label, whose click dispatches the card's clickAction. Binding happens only for
 * Content2 state with a GalveTixMethodsOutOfAreaStateCard.
 */
package app.nortalin.outofarea

import android.view.View
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.UnavailableBinding
import outofarea.GalveTixMethodsOutOfAreaStateCard
import outofarea.OutOfAreaAction
import outofarea.OutOfAreaDescription
import ui.contentbinding.bindTextView

class OutOfAreaStateCardViewHolder(
    private val binding: UnavailableBinding
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val cardState = cardModel.state
        val card = cardModel.card
        // Any other state or card type binds nothing, so recycled views keep what they showed
        // before.
        if (cardState is CardState.Content2 && card is GalveTixMethodsOutOfAreaStateCard) {
            bindDescription(card.content.outOfAreaDescription)
            bindAction(card.content.outOfAreaAction)
        }
    }

    private fun bindAction(content: OutOfAreaAction) {
        setActionClickListener(content)
        binding.label.bindTextView(content, true)
    }

    private fun bindDescription(description: OutOfAreaDescription) {
        binding.deliveryMethods.titleText.bindTextView(description)
    }

    private fun setActionClickListener(content: OutOfAreaAction) {
        // Each bind replaces the label's listener, so clicks use the latest card's action.
        binding.label.setOnClickListener { onActionClicked(content, it) }
    }

    private fun onActionClicked(content: OutOfAreaAction, view: View) {
        dispatch(content.clickAction)
    }
}
