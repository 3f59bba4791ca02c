/*
 * Creates restaurant card holders for a generic view-holder factory, sharing the two injected
 * binders with each holder.
 */
package app.merchant.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.ViewHolder
import app.action.ViewHolderFactory
import br.com.miretec.databinding.RestaurantCardBinding
import app.favorite.lottie.FavoriteAnimationBinder
import app.promo.PromoCardBinder

class CardViewHolderFactory(
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
    private val contextMessageConfiguration: PromoCardBinder
): ViewHolderFactory {

    override fun create(parent: ViewGroup): ViewHolder {
        // Inflates without attaching to the parent, leaving the RecyclerView to attach the row
        // view itself.
        val binding = RestaurantCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RestaurantCardHolder(binding, contextMessageConfiguration, favoriteCardAnimationBinder)
    }
}
