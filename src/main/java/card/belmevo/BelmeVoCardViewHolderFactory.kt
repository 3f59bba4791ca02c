/*
 * Creates a BelmeVoCarouselViewHolder by inflating RecyclerTextsBinding into the parent without
 * attaching it, sharing one CardBinder across every holder it creates.
 */
package card.belmevo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.RecyclerTextsBinding
import discovery.card2.CardBinder

class BelmeVoCardViewHolderFactory(
    private val cardBinder: CardBinder
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerTextsBinding.inflate(inflater, parent, false)
        return BelmeVoCarouselViewHolder(binding, cardBinder)
    }
}
