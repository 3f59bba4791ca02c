/*
 * Hosts the merchant tile carousel inside a card list. bind checks the card type and content
 * state, sets a horizontal grid with one row per rowLimit, and submits the merchants to a lazily
 * created adapter. A tap on a tile dispatches the tile's action followed by its click analytics.
 * The current layout manager is exposed through LayoutManagerProvider.
 */
package discovery.merchanttile

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.RecyclerBinding3
import app.ui.context
import merchant.tile.carousel.MerchantTileCardData
import merchant.tile.carousel.MerchantTileCarouselCard
import merchant.tile.carousel.MerchantTileCarouselCardData

class MerchantTileCarouselViewHolder(
    private val binding: RecyclerBinding3
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Creation on first use also attaches the adapter to the RecyclerView. Its width base is the
     * display width in pixels, not the list's measured width.
     */
    private val adapter: MerchantTileCarouselAdapter by lazy {
        MerchantTileCarouselAdapter(
            dispatchAction = ::handleContentAction,
            recyclerWidthPx = binding.context().resources.displayMetrics.widthPixels
        ).also { binding.recyclerView.adapter = it }
    }

    private fun handleContentAction(action: CardAction, position: Int, card: MerchantTileCardData) {
        // The action is dispatched before the analytics event for the same tap.
        dispatch(action)
        dispatch(card.cardClickAnalytics)
    }

    override fun bind(cardModel: CardModel) {
        val cardState = cardModel.state
        val card = cardModel.card
        // Any other card or state leaves whatever was shown before in place.
        if (card is MerchantTileCarouselCard && cardState is CardState.Content2) {
            val cardContent = cardState.content
            if (cardContent is MerchantTileCarouselCardData) {
                // A new layout manager is set on every bind; in a horizontal grid the span count
                // is the number of rows, here 1 or 2.
                binding.recyclerView.layoutManager = GridLayoutManager(
                    binding.context(),
                    cardContent.rowLimit,
                    GridLayoutManager.HORIZONTAL,
                    false
                )
                adapter.submitList(cardContent.merchants)
            }
        }
    }

    /**
     * Null until the first bind that sets a grid.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.recyclerView.layoutManager
    }
}
