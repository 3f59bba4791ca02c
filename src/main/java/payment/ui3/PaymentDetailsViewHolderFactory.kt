/*
 * Inflates the item detail layout against the parent without attaching it, leaving attachment to
 * the caller. It then hands the binding and the shared remote config service to a new
 * PaymentDetailsViewHolder.
 */
package payment.ui3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.payment.remoteconfig.PaymentRemoteConfigService
import app.ui.binding5.ItemDetailBinding

class PaymentDetailsViewHolderFactory(private val paymentRemoteConfigService: PaymentRemoteConfigService) : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = ItemDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentDetailsViewHolder(binding, paymentRemoteConfigService)
    }
}
