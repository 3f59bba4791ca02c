/*
 * Inflates a ScrollSectionBinding without attaching it to the parent, since the RecyclerView
 * attaches it itself. Wraps it with the shared binder and dynamic config in a
 * PricedItemCardViewHolder.
 */
package app.pricing.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ScrollSectionBinding
import app.dynamiccontent.DynamicContentConfig

class PricedItemViewHolderFactory(
    private val pricedItemCardBinder: PricedItemCardBinder,
    private val dynamicContentConfigService: DynamicContentConfig
) : CardViewHolderFactory{

    override fun create(parent: ViewGroup): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ScrollSectionBinding.inflate(inflater, parent, false)
        return PricedItemCardViewHolder(
            pricedItemCardBinder,
            binding,
            dynamicContentConfigService
        )
    }
}
