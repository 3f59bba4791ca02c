/*
 * Holds one PrivaTor card view and hands its content to the shared binder only for a content-state
 * PrivaTor card with PrivaTor data. Otherwise the view is left as it was.
 */
package privator

import app.card.core.CardModel
import app.card.core.CardState
import app.action.CardViewHolder
import nb0.PrivaTorCardBinding
import torrator.PrivaTorCard
import torrator.PrivaTorCardData
import torrator.PrivaTorCardListener

internal class PrivaTorCardViewHolder internal constructor(
    private val binding: PrivaTorCardBinding,
    private val privaTorCardBinder: PrivaTorCardListener
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val card = cardModel.state
        val data = cardModel.card
        if (card is CardState.Content && data is PrivaTorCard) {
            val content = card.content as? PrivaTorCardData
            if (content != null) {
                // Each click dispatches the card's own action first, then its click analytics
                // action.
                privaTorCardBinder.bind(binding, content, {
                    dispatch(it)
                    dispatch(content.cardClickAnalytics)
                })
            }
        }
    }
}
