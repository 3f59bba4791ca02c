/*
 * Creates a CatalogCarouselViewHolder by inflating its ListHeaderBinding3 layout against the
 * parent without attaching it, which leaves adding the view to the RecyclerView.
 */
package app.basket.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ListHeaderBinding3

internal class CatalogCarouselViewHolderFactory: CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        return CatalogCarouselViewHolder(
            binding = ListHeaderBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
