/*
 * Binds merchant grocery card models to an inflated layout by delegating the drawing to a shared
 * MerchantGroceryCardActions. Click callbacks are turned into dispatched actions.
 */
package app.merchant.card2

import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import nb0.LinearEvaluationBinding
import chat.favorite.FavoriteAction
import app.grocery.card.MerchantGroceryCard
import app.grocery.card.MerchantGroceryCardActions
import app.grocery.card.MerchantGroceryCardData

class MerchantCardViewHolder(
    private val binding: LinearEvaluationBinding,
    private val merchantItemCardBinder: MerchantGroceryCardActions,
) : CardViewHolder(binding.root) {

    private var boundItem: MerchantGroceryCardData? = null

    override fun bind(cardModel: CardModel) {
        val cardState = cardModel.state
        val card = cardModel.card
        // Binding only happens for content-state merchant cards holding MerchantGroceryCardData.
        // For anything else bind does nothing and leaves the previous boundItem in place.
        if (cardState is CardState.Content2 && card is MerchantGroceryCard) {
            val content = cardState.content
            if (content is MerchantGroceryCardData) {
                boundItem = content
                merchantItemCardBinder.bindCard(
                    binding = binding,
                    card = content,
                    onCardClick = { cardAction ->
                        dispatch(cardAction)
                        dispatch(content.cardClickAnalytics)
                    },
                    onFavoriteClick = { merchantId ->
                        dispatch(FavoriteAction(merchantId, card.cardId))
                    }
                )
            }
        }
    }
}
