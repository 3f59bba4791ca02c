/*
 * Creates view holders for priced item cards by inflating a DishCardBinding against the parent.
 * Every holder shares the single binder given to this factory.
 */
package app.common.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.DishCardBinding

internal class PricedItemCardFactory(private val pricedItemCardBinder: PricedItemCardBinder) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        // Passing false keeps the view detached; the parent is used only to build its layout
        // params.
        val binding = DishCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PricedItemCardViewHolder(binding, pricedItemCardBinder)
    }
}
