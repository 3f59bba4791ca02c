/*
 * Builds merchant card view holders for a parent view. It inflates the layout binding and hands
 * it, with the shared binder and favorite renderer, to a new MerchantCardViewHolder.
 */
package app.merchant.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.favorite.lottie.FavoriteAnimationRenderer
import app.imageload.ActionDispatcher
import nb0.RestaurantEvaluationBinding

class MerchantCardViewHolderFactory(
    private val merchantItemCardBinder: ActionDispatcher,
    private val favoriteCardUpdaterBinder: FavoriteAnimationRenderer
) : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // With false, parent only supplies layout parameters and the caller attaches the view.
        val binding = RestaurantEvaluationBinding.inflate(inflater, parent, false)
        // Every holder made here shares the same binder and renderer.
        return MerchantCardViewHolder(binding, merchantItemCardBinder, favoriteCardUpdaterBinder)
    }
}
