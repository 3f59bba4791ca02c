/*
 * Binds a wallet account carousel card. When the model is in Content2 state with carousel data, it
 * sets the root's content description and submits the items to a nested list adapter. A click on
 * an item dispatches that item's action and then its click analytics.
 */
package app.valmelio

import androidx.recyclerview.widget.RecyclerView
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.ui.binding5.RecyclerBinding2
import wallet.accountscarousel.WalletAccountCarouselCard
import wallet.accountscarousel.WalletAccountCarouselCardData
import wallet.accountscarousel.WalletAccountCarouselItem

class WalletAccountCardViewHolder(private val binding: RecyclerBinding2) :
    CardViewHolder(binding.root), LayoutManagerProvider {

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.recyclerView.layoutManager
    }

    /**
     * The adapter is created on first use, which also attaches it to the RecyclerView, so the list
     * only gets an adapter on the first matching bind.
     */
    private val adapter by lazy {
        val adapter = WalletAccountCarouselAdapter {
            handleContentAction(it)
        }
        binding.recyclerView.adapter = adapter
        adapter
    }

    override fun bind(cardModel: CardModel) {
        val cardState = cardModel.state
        val card = cardModel.card
        // Any other state, card type or content leaves the view as it was last bound.
        if (cardState is CardState.Content2
            && card is WalletAccountCarouselCard
            && cardState.content is WalletAccountCarouselCardData
        ) {
            bindDescription(cardState.content)
            adapter.submitList(cardState.content.cards)
        }
    }

    private fun bindDescription(cardData: WalletAccountCarouselCardData) {
        binding.root.contentDescription = cardData.contentDescription
    }

    private fun handleContentAction(item: WalletAccountCarouselItem) {
        dispatch(item.action)
        dispatch(item.cardClickAnalytics)
    }

}
