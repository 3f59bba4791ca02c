/*
 * Inflates a SectionListBinding for the given parent without attaching it, because RecyclerView
 * attaches holders itself, and wraps it in an EvdaDorViewHolder. Every holder this factory creates
 * shares one FavoriteAnimationBinder.
 */
package discovery.cards.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.SectionListBinding
import app.favorite.lottie.FavoriteAnimationBinder
import app.action.CardViewHolder
import app.action.CardViewHolderFactory

class EvdaDorViewHolderFactory(
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = SectionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EvdaDorViewHolder(binding, favoriteCardAnimationBinder)
    }
}
