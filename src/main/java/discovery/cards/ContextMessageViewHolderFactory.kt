/*
 * Creates ContextMessageViewHolder rows by inflating the merchant evaluation layout, handing every
 * holder the same PromoCardBinder.
 */
package discovery.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.MerchantEvaluationBinding
import app.promo.PromoCardBinder

class ContextMessageViewHolderFactory(
    private val contextMessageConfiguration: PromoCardBinder
) : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        // Inflating with the parent but attachToParent false applies the parent's layout params
        // while leaving attachment to the list.
        val binding = MerchantEvaluationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContextMessageViewHolder(binding, contextMessageConfiguration)
    }
}
