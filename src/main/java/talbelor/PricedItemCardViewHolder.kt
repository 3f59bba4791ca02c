/*
 * Binds a carousel card: a header with a title, a description and an optional clickable link, plus
 * a nested list of priced items. One PricedItemAdapter is created per holder and attached in init,
 * so a rebind only submits a new list. Actions from the header and from each item go through the
 * inherited dispatch, and an item action is followed by that item's analytics action.
 */
package talbelor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.card2.CardItem
import app.common.factory.PricedItemCardBinder
import app.databinding2.RecyclerTextBinding2
import home.pricedcarousel.PricedItemCarouselCard
import home.pricedcarousel.PricedItemCarouselCardData

class PricedItemCardViewHolder(
    private val binding: RecyclerTextBinding2,
    pricedItemCardBinder: PricedItemCardBinder
) : CardViewHolder(binding.root), LayoutManagerProvider {

    private val adapter =
        PricedItemAdapter(
            pricedItemCardBinder = pricedItemCardBinder,
            dispatchAction = ::handleContentAction
        )

    init {
        binding.itemsList.adapter = adapter
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card

        // Any other state, card or content type changes nothing, so the views keep whatever an
        // earlier bind set.
        if (state is CardState.Content2 && card is PricedItemCarouselCard) {
            when (val content = state.content) {
                is PricedItemCarouselCardData -> {

                    bindTexts(content)
                    bindClickAction(content)
                    bindContentDescription(content)

                    adapter.submitList(
                        content.items
                    )
                }
            }
        }
    }

    private fun bindTexts(data: PricedItemCarouselCardData) {
        val title = data.header?.title

        // footerText carries the title and titleText the description; a blank title hides both,
        // even when a description exists.
        if (title.isNullOrBlank()) {
            binding.footerText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        } else {
            binding.footerText.visibility = View.VISIBLE
            binding.footerText.text = data.header?.title

            if (data.header?.description.isNullOrBlank()) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.text = data.header?.description
                binding.titleText.visibility = View.VISIBLE
            }
        }
    }

    private fun bindClickAction(data: PricedItemCarouselCardData) {
        val action = data.header?.action
        val title = data.header?.title

        // The listener is cleared, not just hidden, so a recycled holder cannot fire an earlier
        // card's action.
        if (title.isNullOrBlank() || action == null) {

            binding.emptyText.setOnClickListener(null)
            binding.emptyText.visibility = View.GONE

        } else {

            binding.emptyText.setOnClickListener {

                dispatch(action)

            }

            binding.emptyText.visibility = View.VISIBLE
        }
    }

    private fun bindContentDescription(data: PricedItemCarouselCardData) {
        binding.root.contentDescription = data.contentDescription
    }

    private fun handleContentAction(
        action: CardAction,
        position: Int,
        item: CardItem
    ) {
        // The item's action is dispatched first, then its cardClickAnalytics.
        dispatch(action)
        dispatch(item.cardClickAnalytics)
    }

    /**
     * Exposes the nested list's layout manager, which is null if none is set.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.itemsList.layoutManager
    }
}
