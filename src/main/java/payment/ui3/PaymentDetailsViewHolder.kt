/*
 * Binds a transaction card into a detail item layout and turns clicks into dispatched actions.
 * bind acts only on a TransactionCard whose state is Content; any other card or state leaves the
 * views as they were last bound. A remote config flag picks how the value label is styled. A click
 * dispatches the transaction's action, followed by its click analytics.
 */
package payment.ui3

import android.view.View
import androidx.core.view.isVisible
import app.action.CardViewHolder
import app.card.core.Card2
import app.card.core.CardModel
import app.card.core.CardState
import app.cards3.TransactionCard
import app.payment.remoteconfig.PaymentRemoteConfigService
import app.transaction.TransactionItem
import app.ui.binding5.ItemDetailBinding
import app.ui.bindingRootContext
import transactiontext.applyTextStyle
import transactiontext.bindTransactionContent

class PaymentDetailsViewHolder(
    private val binding: ItemDetailBinding,
    private val paymentRemoteConfigService: PaymentRemoteConfigService
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {

        val state = cardModel.state
        when (val card = cardModel.card) {
            is TransactionCard -> {
                // A recycled holder keeps its previous content and click listener when the state
                // is not Content.
                if (state !is CardState.Content) return
                val transaction = card.content
                // The listener captures this card, so after a rebind, clicks use the new card's
                // content.
                binding.root.setOnClickListener { onSummaryClick(card, it) }
                binding.setViewModel(transaction)
                binding.subtitle.isVisible = card.content.hasSubtitle()
                // The flag is read on every bind, so a config change shows up as rows are rebound.
                if (paymentRemoteConfigService.isPaymentAreaV2Enabled()) {
                    binding.valueLabel.bindTransactionContent(card.content)
                } else {
                    binding.valueLabel.applyTextStyle(binding.bindingRootContext, card.content.getTransactionType())
                }
            }
            else -> return
        }
    }

    private fun bindPaymentSummary(transaction: TransactionItem) {
        // Both dispatches happen only when the transaction has an action; with none, a click sends
        // nothing, not even analytics.
        transaction.getAction()?.also {
            dispatch(it)
            dispatch(transaction.getCardClickAnalytics())
        }
    }

    private fun onSummaryClick(card: Card2, v: View) {
        // The cast holds because this listener is attached only in the TransactionCard branch of
        // bind.
        bindPaymentSummary((card as TransactionCard).content)
    }
}
