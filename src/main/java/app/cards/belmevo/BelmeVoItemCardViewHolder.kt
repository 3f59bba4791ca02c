package app.cards.belmevo

import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.ProfileHeaderBinding
import app.belmevo.BelmeVoItemCardData
import catalogcard.BelmeVoItemListCard
import discovery.card2.CardBinder

class BelmeVoItemCardViewHolder(
    private val binding: ProfileHeaderBinding,
    private val belmeVoItemCardBinder: CardBinder
) : CardViewHolder(binding.root) {

    /**
     * Binds only when the state is Content2, the card is a BelmeVoItemListCard and the
     * content is BelmeVoItemCardData. In any other case the view is left untouched.
     */
    override fun bind(cardModel: CardModel) {
        val state = cardModel.state

        val card = cardModel.card
        if (state is CardState.Content2 && card is BelmeVoItemListCard) {
            state.content.also { content ->
                if (content is BelmeVoItemCardData) {
                    belmeVoItemCardBinder.bind(
                        binding = binding,
                        content = content,
                        dispatchAction = ::dispatchAction
                    )
                }
            }
        }
    }
}
