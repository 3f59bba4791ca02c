/*
 * Binds a horizontal grid carousel of priced items into a scroll section layout. Each bind first
 * recomputes spanCount from the card's subtitle, then, only for Content2 state with the matching
 * card type, fills the header texts, the header click target, the root content description and the
 * item list. Taps on items come back through the adapter callback and are forwarded with dispatch.
 * The grid layout manager is created once, when first used, and then reused.
 */
package app.pricing.card

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.card2.PricedItemCardData
import app.databinding2.ScrollSectionBinding
import app.dynamiccontent.DynamicContentConfig
import app.ui.bindingRootContext
import home.pricedcarousel.PricedItemCarouselCardData
import merchant.carousel3.ShortPricedItemCarouselCard

class PricedItemCardViewHolder(
    binder: PricedItemCardBinder,
    private val binding: ScrollSectionBinding,
    private val dynamicContentConfigService: DynamicContentConfig
) : CardViewHolder(binding.root), LayoutManagerProvider {
    /**
     * An item tap dispatches the item's action first and then its cardClickAnalytics.
     */
    private val adapter = PricedItemAdapter(binder) { action, position, data ->
        handleContentAction(action, position, data)
    }

    /**
     * Created on first use with whatever spanCount holds at that moment; bind applies the
     * current spanCount on every content bind.
     */
    private val layoutManager by lazy {
        GridLayoutManager(binding.bindingRootContext(), spanCount, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Two rows unless updateSpanCount, which runs at the start of every bind, sets another value.
     */
    private var spanCount = 2

    private fun bindPriceTexts(data: PricedItemCarouselCardData) {
        val header = data.header
        // A blank title hides actionView and titleView together, even when a description is
        // present.
        if (header?.title.isNullOrBlank()) {
            binding.actionView.visibility = View.GONE
            binding.titleView.visibility = View.GONE
        } else {
            binding.actionView.visibility = View.VISIBLE
            binding.actionView.text = header?.title

            if (header?.description.isNullOrBlank()) {
                binding.titleView.visibility = View.GONE
            } else {
                binding.titleView.text = header?.description
                binding.titleView.visibility = View.VISIBLE
            }
        }
    }

    // Cards listed in the dynamic content config use the configured row count
    private fun updateSpanCount(cardId: String?) {
        // The card id is compared against catalogCardIds; any id not in that collection, for
        // example an unlisted subtitle, falls back to two rows.
        spanCount = when (cardId) {
            in dynamicContentConfigService.catalogCardIds -> dynamicContentConfigService.carouselRows
            else -> 2
        }
    }

    private fun bindClickAction(data: PricedItemCarouselCardData) {
        val header = data.header
        val action = header?.action
        // The subtitle view is clickable and shown only when the title is non-blank and an action
        // exists; otherwise its listener is cleared so a reused holder does not keep an earlier
        // card's click.
        if (header?.title.isNullOrBlank().not() && action != null) {
            binding.subtitleView.setOnClickListener { dispatch(action) }
            binding.subtitleView.visibility = View.VISIBLE
        } else {
            binding.subtitleView.setOnClickListener(null)
            binding.subtitleView.visibility = View.GONE
        }
    }

    private fun bindContentDescription(data: PricedItemCarouselCardData) {
        binding.root.contentDescription = data.contentDescription
    }

    private fun handleContentAction(action: CardAction, position: Int, data: PricedItemCardData) {
        dispatch(action)
        dispatch(data.cardClickAnalytics)
    }

    override fun bind(state: CardModel) {
        val uiState = state.state
        val viewModel = state.card
        // Runs before the state check, so spanCount changes even when the state is not content and
        // nothing else is bound.
        updateSpanCount(state.card.subtitle)
        if (uiState is CardState.Content2 && viewModel is ShortPricedItemCarouselCard) {
            // Content of another type returns here and leaves the views as they were from the
            // previous bind.
            val data = uiState.content as? PricedItemCarouselCardData ?: return
            bindPriceTexts(data)
            bindClickAction(data)
            bindContentDescription(data)

            adapter.submitList(data.items)
            // Applies the spanCount computed at the top of this bind, also when the layout manager
            // already existed.
            layoutManager.spanCount = spanCount

            // Layout manager and adapter are attached only once per holder; later binds
            // resubmit the list and update the span count.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter
            }
        }
    }

    /**
     * If called before any bind, this creates the layout manager with the default of two rows.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager
    }
}
