/*
 * Draws a recent-menu card into the shared NoAnimationBinding layout. bind draws only when three
 * casts succeed: the state is CardState.Content2, the card is a
 * MerchantMenuRecentWithoutRatingCard and the content is its data type. In any other case it
 * returns without touching the views. bindContent formats both text lines through
 * RichTextFormatter, sets the accessibility text, shows the divider and removes the container's
 * top margin.
 */
package app.discovery.merchantmenu

import android.view.View
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.NoAnimationBinding
import app.merchantmenu.MerchantMenuRecentWithoutRatingCard
import app.merchantmenu.MerchantMenuRecentWithoutRatingCardData
import app.ui.attrs.updateMargins
import ui.richtext.RichTextFormatter

class MerchantMenuRecentViewHolder(
    private val binding: NoAnimationBinding
) : CardViewHolder(
    itemView = binding.root
) {
    override fun bind(cardModel: CardModel) {
        (cardModel.state as? CardState.Content2)?.let { contentState ->
            (cardModel.card as? MerchantMenuRecentWithoutRatingCard)?.let {
                (contentState.content as? MerchantMenuRecentWithoutRatingCardData)?.let { bindContent(it) }
            }
        }
    }

    private fun bindContent(content: MerchantMenuRecentWithoutRatingCardData) {
        with(binding) {
            // Description is always set, while the second line shows the suggestion when it
            // exists and is cleared when suggestion is null.
            firstText.text = RichTextFormatter.format(content.description)
            secondText.text = content.suggestion?.let {
                RichTextFormatter.format(it)
            }
            root.contentDescription = content.contentDescription
            divider.visibility = View.VISIBLE
        }
        // The top margin is set to 0 on every bind, so this card always sits flush with the view
        // above it, whatever margin the layout declares.
        binding.container.updateMargins(top = 0)
    }
}
