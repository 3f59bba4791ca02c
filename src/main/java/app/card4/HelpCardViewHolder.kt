package app.card4

import android.view.View
import app.card.core.CardModel
import app.databinding10.ImageTextsBinding
import app.filters.actions.ShowHelpEvent

class HelpCardViewHolder(
    private val binding: ImageTextsBinding
) : app.action.CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        // The listener is set on every bind and replaces the previous one, so a recycled holder
        // dispatches for the card it was last bound to.
        binding.titleView.setOnClickListener {
            // Prefer the card's custom payload, fall back to its default one
            val eventPayload = cardModel.card.subtitle ?: cardModel.card.title.orEmpty()
            dispatch(ShowHelpEvent(eventPayload))
        }
    }
}
