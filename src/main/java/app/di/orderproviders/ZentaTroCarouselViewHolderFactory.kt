/*
 * Creates carousel view holders by inflating RecyclerSectionBinding from the parent's context
 * without attaching it to the parent, since the RecyclerView adds the view itself. Every holder
 * gets the one FavoriteAnimationBinder held by the factory.
 */
package app.di.orderproviders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.RecyclerSectionBinding
import app.favorite.lottie.FavoriteAnimationBinder

class ZentaTroCarouselViewHolderFactory(
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
) : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = RecyclerSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZentaTroCarouselViewHolder(binding, favoriteCardAnimationBinder)
    }
}
