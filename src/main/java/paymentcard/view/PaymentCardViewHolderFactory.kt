/*
 * Creates payment card view holders by inflating ThreeViewBinding from the parent's context
 * without attaching it to the parent.
 */
package paymentcard.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.ui.binding5.ThreeViewBinding

internal class PaymentCardViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = ThreeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentCardViewHolder(binding)
    }
}
