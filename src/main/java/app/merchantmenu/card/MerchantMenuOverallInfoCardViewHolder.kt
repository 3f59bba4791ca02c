package app.merchantmenu.card

import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.MerchantTopBinding

/**
 * Binds the menu's header card into the merchant top view; a tap on it dispatches the card's
 * action (the merchant's details).
 */
class MerchantMenuOverallInfoCardViewHolder(private val binding: MerchantTopBinding) : CardViewHolder(binding.root) {

    override fun bind(card: CardModel) {
        val state = card.state
        val overallInfoCard = card.card
        if (state is CardState.Content && overallInfoCard is MerchantMenuOverallInfoCard) {
            val content = overallInfoCard.state
            binding.merchantTopView.bind(content.header)
            binding.merchantTopView.contentDescription = content.contentDescription
            binding.merchantTopView.setOnRootClickListener { dispatch(content.action) }
        }
    }
}
