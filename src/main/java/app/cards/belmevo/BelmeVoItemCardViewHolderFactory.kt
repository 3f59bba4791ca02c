/*
 * Creates view holders by inflating ProfileHeaderBinding from the parent's context and wrapping
 * it, together with the shared CardBinder, in a BelmeVoItemCardViewHolder.
 */
package app.cards.belmevo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ProfileHeaderBinding
import discovery.card2.CardBinder

class BelmeVoItemCardViewHolderFactory(
    private val belmeVoItemCardBinder: CardBinder
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        // Passing false leaves the new view unattached; attaching it is left to whoever owns
        // parent.
        return ProfileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding -> BelmeVoItemCardViewHolder(binding, belmeVoItemCardBinder) }
    }
}
