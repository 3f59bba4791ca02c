/*
 * Holds the loading card layout; bind ignores the card model and changes nothing.
 */
package app.card.ui

import app.card.core.CardModel
import app.databinding2.LoadingBinding

class LoadingCardViewHolder(
    binding: LoadingBinding
) : app.action.CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
    }

}
