/*
 * Shows a payment transaction card with a title, a description and a copy icon. Clicking the icon
 * dispatches the card's optional action and then its click analytics.
 */
package paymentcard.view

import android.view.View
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.payment.copyclipboard.PaymentTransactionCopyClipboardCard
import app.ui.binding5.ThreeViewBinding

internal class PaymentCardViewHolder(
    private val binding: ThreeViewBinding
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Any other state or card type leaves the bound views unchanged.
        if (state is CardState.Content && card is PaymentTransactionCopyClipboardCard) {
            binding.subtitle.text = card.state.description
            binding.title.text = card.state.title
            // A masked code is not offered for copying
            if (card.state.title.contains("*")) {
                binding.icon.visibility = View.GONE
            } else {
                binding.icon.visibility = View.VISIBLE
            }
            binding.icon.setOnClickListener { onCopyClicked(card) }
        }
    }

    private fun onCopyClicked(card: PaymentTransactionCopyClipboardCard) {
        // The action is dispatched only when present, while the analytics is always dispatched
        // after it.
        card.state.action?.let { dispatch(it) }
        dispatch(card.state.cardClickAnalytics)
    }
}
