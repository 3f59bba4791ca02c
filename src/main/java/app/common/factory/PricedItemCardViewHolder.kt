/*
 * Binds a card model to a dish card only when its state is Content2 holding a CardItem and its
 * card is a PricedItemCard. Any other model returns early and leaves the views as they were.
 */
package app.common.factory

import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.card2.CardItem
import app.card2.PricedItemCard
import app.databinding2.DishCardBinding

internal class PricedItemCardViewHolder(
    private val binding: DishCardBinding,
    private val pricedItemCardBinder: PricedItemCardBinder
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val card = cardModel.card
        val state = cardModel.state
        if (state !is CardState.Content2 || card !is PricedItemCard) return
        val content = state.content
        if (content !is CardItem) return
        pricedItemCardBinder.bind(
            binding = binding,
            content = content,
            dispatchAction = { cardAction ->
                dispatch(cardAction)
                dispatch(content.cardClickAnalytics)
            }
        )
    }
}
