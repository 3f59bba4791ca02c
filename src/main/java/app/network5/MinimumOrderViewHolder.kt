/*
 * Binds a minimum-order card to an icon and a label. The label shows the formatted minimum-price
 * text, or is hidden when there is no price. Tapping the icon dispatches the search action first
 * and then the click action. Binding only happens for Content2 state with matching card and
 * content types.
 */
package app.network5

import android.view.View
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.IconTextBinding
import card.merchantmenu.MerchantMenuMinimumOrderCard
import card.merchantmenu.MerchantMenuMinimumOrderCardData
import card.merchantmenu.MinimumPrice
import card.merchantmenu.SearchAction
import ui.richtext.RichTextFormatter

class MinimumOrderViewHolder(binding: IconTextBinding) : CardViewHolder(binding.root) {
    private val iconButtonImageView = binding.iconImage
    private val minimumPriceTextView = binding.labelText

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // On any type mismatch the views are left as they were, including a listener from an
        // earlier bind of a recycled holder.
        if (state is CardState.Content2 && card is MerchantMenuMinimumOrderCard) {
            val cardData = state.content
            if (cardData is MerchantMenuMinimumOrderCardData) {
                bindMinimumPrice(cardData.minimumPrice)
                bindSearchAction(cardData.searchAction)
            }
        }
    }

    private fun bindMinimumPrice(minimumPrice: MinimumPrice?) {
        if (minimumPrice != null) {
            minimumPriceTextView.text = RichTextFormatter.format(minimumPrice.content)
            minimumPriceTextView.contentDescription = minimumPrice.contentDescription
            minimumPriceTextView.visibility = View.VISIBLE
        } else {
            minimumPriceTextView.visibility = View.GONE
        }
    }

    private fun bindSearchAction(searchAction: SearchAction) {
        iconButtonImageView.contentDescription = searchAction.contentDescription
        // Replaces any earlier listener, so a recycled holder dispatches only the current card's
        // actions.
        iconButtonImageView.setOnClickListener {
            dispatch(searchAction.action)
            dispatch(searchAction.viewClickAction)
        }
    }
}
