/*
 * Renders a section header card into a text divider view, setting the visible text from the card's
 * description and the root's accessibility label from its content description, and ignoring models
 * that are not header content.
 */
package app.defaults

import android.view.View
import app.card.core.CardModel
import app.card.core.CardState
import app.action.CardViewHolder as BaseCardViewHolder
import app.databinding2.TextDividerBinding
import section.card.SimpleSectionHeaderCard
import section.card.SimpleSectionHeaderCardData

class CardViewHolder(private val binding: TextDividerBinding) : BaseCardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        // Any other state, card type or content type leaves the view showing whatever it was last
        // bound with.
        if (
            cardModel.state is CardState.Content &&
            cardModel.card is SimpleSectionHeaderCard &&
            (cardModel.state as CardState.Content).content is SimpleSectionHeaderCardData
        ) {
            val data = ((cardModel.state as CardState.Content).content as SimpleSectionHeaderCardData)
            bindContent(data)
        }
    }

    private fun bindContent(data: SimpleSectionHeaderCardData) {
        binding.textView.text = data.description
        binding.root.contentDescription = data.contentDescription
    }
}
