/*
 * Creates merchant card view holders, inflating a fresh layout for each and handing every holder
 * the same card binder.
 */
package app.merchant.card2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import nb0.LinearEvaluationBinding
import app.grocery.card.MerchantGroceryCardActions

class MerchantCardViewHolderFactory(
    private val merchantItemCardBinder: MerchantGroceryCardActions,
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        // Passing false with the parent lets the layout use the parent's layout params without
        // attaching it, leaving attachment to the list container.
        val binding = LinearEvaluationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MerchantCardViewHolder(binding, merchantItemCardBinder)
    }
}
