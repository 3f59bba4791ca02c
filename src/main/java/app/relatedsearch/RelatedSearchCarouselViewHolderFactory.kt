/*
 * Inflates a DividerListBinding without attaching it to the parent, since RecyclerView attaches
 * item views itself, and wraps it in a RelatedSearchCarouselViewHolder.
 */
package app.relatedsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.DividerListBinding

class RelatedSearchCarouselViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = DividerListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RelatedSearchCarouselViewHolder(binding = binding)
    }
}
