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
        // Other states or card types leave the views as they were.
        if (state is CardState.Content && card is PaymentTransactionCopyClipboardCard) {
            binding.subtitle.text = card.state.description
            binding.title.text = card.state.code
            // A masked code is not offered for copying
            if (card.state.code.contains("*")) {
                binding.zenveNoIcon.visibility = View.GONE
            }
            // The listener is set even when the icon is hidden.
            binding.zenveNoIcon.setOnClickListener { onCopyClicked(card) }
        }
    }

    /**
     * The optional click action is dispatched before the copy action.
     */
    private fun onCopyClicked(card: PaymentTransactionCopyClipboardCard) {
        card.state.clickAction?.let { dispatch(it) }
        dispatch(card.state.copyAction)
    }
}
