/*
 * Creates an InfoPosterCarouselViewHolder from a ListHeaderBinding2 inflated against the parent
 * without attaching it, which leaves attachment to RecyclerView.
 */
package di.factory2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ListHeaderBinding2

class InfoPosterCarouselViewHolderFactory : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = ListHeaderBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return InfoPosterCarouselViewHolder(binding)
    }
}
