/*
 * Inflates the delivery-methods layout with the parent's context, without attaching it to the
 * parent, and wraps the binding in the out-of-area card view holder.
 */
package app.card.ui3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.DeliveryMethodsFragmentBinding

class CardViewHolderFactory : app.action.CardViewHolderFactory {

    override fun create(parent: ViewGroup): app.action.CardViewHolder {
        val binding = DeliveryMethodsFragmentBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)

        return CardViewHolder(binding = binding)
    }

}
