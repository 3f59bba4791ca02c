/*
 * Creates PricedItemCardViewHolder instances, inflating the carousel layout without attaching it
 * and sharing one PricedItemCardBinder across every holder, each of which builds its own item
 * adapter.
 */
package talbelor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.common.factory.PricedItemCardBinder
import app.databinding2.RecyclerTextBinding2

class PricedItemCardViewHolderFactory(
    private val pricedItemCardBinder: PricedItemCardBinder
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = RecyclerTextBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PricedItemCardViewHolder(binding, pricedItemCardBinder = pricedItemCardBinder)
    }
}
