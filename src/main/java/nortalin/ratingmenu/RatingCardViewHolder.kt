/*
 * Binds a rating card to its layout when the model holds content for a rating card, filling the
 * rating bar, labels and accessibility text, and wiring a click that dispatches the action, then
 * its analytics event.
 */
package nortalin.ratingmenu

import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.RatingTextBinding
import app.ratingcard.MerchantMenuRatingCard
import app.ratingcard.MerchantMenuRatingCardData
import attrs.setRippleIndication
import ui.binding6.setVisibleWhenNotEmpty

class RatingCardViewHolder(private val binding: RatingTextBinding) : CardViewHolder(binding.root) {
    private fun bindContent(content: MerchantMenuRatingCardData) {
        // A missing rating passes null here, and the bar's value is only set when a rating exists.
        binding.ratingBar.setVisibleWhenNotEmpty(content.rating?.toString())
        content.rating?.let { binding.ratingBar.rating = it.toFloat() }
        binding.labelText.text = content.formattedRating
        binding.countText.text = content.evaluationExtraInfo
        binding.container.setRippleIndication(radius = 0)
        binding.container.contentDescription = content.contentDescription
    }

    private fun setClickListener(content: MerchantMenuRatingCardData) {
        // Each bind replaces the previous listener, so clicks use the most recently bound data.
        binding.root.setOnClickListener {
            dispatch(content.clickAction)
            dispatch(content.cardClickAnalytics)
        }
    }

    override fun bind(cardModel: CardModel) {
        val model = cardModel.state
        val card = cardModel.card

        if (model is CardState.Content2 && card is MerchantMenuRatingCard) {
            bindContent(card.state)
            setClickListener(card.state)
        }
    }
}
