/*
 * Supplies the view holder for the transaction card: create inflates the list layout without
 * attaching it to the parent, then passes that binding and the remote config service to
 * TransactionsCardViewHolder, which reads the donut flag whenever a row binds.
 */
package payments.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.ui.binding5.ItemListBinding
import app.payment.remoteconfig.PaymentRemoteConfigService

class TransactionListFactory(
    private val paymentRemoteConfigService: PaymentRemoteConfigService
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = ItemListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionsCardViewHolder(binding, paymentRemoteConfigService)
    }
}
