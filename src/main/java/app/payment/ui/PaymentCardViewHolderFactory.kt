/*
 * Builds a payment card holder from a freshly inflated layout binding; passing false leaves the
 * view unattached, with the parent only supplying layout parameters.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.ui.binding5.DebitCardLayoutBaseBinding

class PaymentCardViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder =
        DebitCardLayoutBaseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let { PaymentCardViewHolder(it) }
}
