/*
 * Binds an out-of-area card into the delivery-methods layout. bind checks both the model's state
 * and its card type, then fills the description title and the action text, and makes a click on
 * the action dispatch that action's clickAction.
 */
package app.card.ui3

import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.DeliveryMethodsFragmentBinding
import app.groceries3.GroceriesMenuDeliveryMethodsOutOfAreaStateCard
import outofarea.OutOfAreaAction
import outofarea.OutOfAreaDescription
import ui.contentbinding.bindTextView

class CardViewHolder(private val binding: DeliveryMethodsFragmentBinding) : app.action.CardViewHolder(binding.root) {

    override fun bind(model: CardModel) {
        val data = model.state
        val card = model.card
        // For any other state or card type nothing is touched, so text and a listener from an
        // earlier bind stay on the views.
        if (data is CardState.Content2 && card is GroceriesMenuDeliveryMethodsOutOfAreaStateCard) {
            bindDescription(card.state.outOfAreaDescription)
            bindAction(card.state.outOfAreaAction)
        }
    }

    private fun bindDescription(text: OutOfAreaDescription) {
        binding.description.title.bindTextView(text)
    }

    private fun bindAction(action: OutOfAreaAction) {
        bindClickListener(action)
        binding.action.bindTextView(action, true)
    }

    private fun bindClickListener(action: OutOfAreaAction) {
        // Each bind replaces the previous listener, and a click dispatches the action captured at
        // bind time.
        binding.action.setOnClickListener {  dispatch(action.clickAction) }
    }

}
