/*
 * Creates each carousel card holder. It inflates a TwoTextListBinding into the parent without
 * attaching it, then wraps it in a PaymentMethodsCarouselCardViewHolder.
 */
package app.drabevia

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.ui.binding5.TwoTextListBinding

class PaymentMethodsCarouselViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = TwoTextListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodsCarouselCardViewHolder(binding)
    }
}
