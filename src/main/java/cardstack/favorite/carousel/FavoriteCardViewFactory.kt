/*
 * Creates favorite carousel view holders: each create inflates a fresh ListScreenBinding against
 * the parent without attaching it, and pairs it with the shared animation binder.
 */
package cardstack.favorite.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ListScreenBinding
import app.favorite.lottie.FavoriteAnimationBinder

class FavoriteCardViewFactory(
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = ListScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FavoriteCarouselViewHolder(binding, favoriteCardAnimationBinder)
    }
}
