/*
 * Builds merchant card view holders by inflating the layout against the parent without attaching
 * to it. Every holder this factory creates shares the single favorite animation binder it was
 * given.
 */
package app.cards.zentatro

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.MerchantCardViewBinding
import app.favorite.lottie.FavoriteAnimationBinder

class MerchantCardViewHolderFactory (
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder = MerchantCardViewHolder(
        MerchantCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        favoriteCardAnimationBinder,
    )
}
