/*
 * Binds a carousel card, with a header, an optional see-more button and a horizontal list of
 * quick-add cards, inside a parent list. bind only takes effect when the state is Content2, the
 * card is a CatalogItemQuickAddCarouselCard and the content is carousel data. Otherwise the views
 * keep what they last showed. The holder also acts as the inner adapter's CarouselListener and
 * converts card taps into QuickAddAction, QuickAddChangeAction or the item's own action. It passes
 * itself as the click listener so that invoke can redraw every inner card.
 */
package app.discovery.quickadd

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.catalog.CatalogItemQuickAddCardData
import app.catalog.CatalogItemQuickAddCarouselCardData
import app.catalog.card.CatalogItemQuickAddCarouselCard
import app.databinding2.ListHeaderBinding
import app.quickadd.ClickListener
import app.quickadd.QuickAddAction
import app.quickadd.QuickAddChangeAction
import app.ui.bindingRootContext
import renmetro.SectionLoader

internal class CatalogItemQuickAddCarouselViewHolder(
    private val binding: ListHeaderBinding,
    private val catalogItemQuickAddCardBinder: SectionLoader
) : CardViewHolder(binding.root), LayoutManagerProvider, CatalogItemQuickAddCarouselAdapter.CarouselListener, ClickListener {

    /**
     * Returns null until the first bindContent installs the horizontal LinearLayoutManager.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.recyclerView.layoutManager
    }

    /**
     * The adapter is created on first use and attached to the RecyclerView in the same step, so it
     * is never attached twice.
     */
    private val adapter: CatalogItemQuickAddCarouselAdapter by lazy {
        CatalogItemQuickAddCarouselAdapter(this::dispatchAction, catalogItemQuickAddCardBinder, this, scope).also { binding.recyclerView.adapter = it }
    }

    private var currentCard: CatalogItemQuickAddCarouselCard? = null

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        if (state is CardState.Content2 && card is CatalogItemQuickAddCarouselCard) {
            currentCard = card
            val cardData = state.content
            if (cardData is CatalogItemQuickAddCarouselCardData) {
                bindContent(cardData)
            }
        }
    }

    private fun bindContent(cardData: CatalogItemQuickAddCarouselCardData) {
        // The layout manager is set once, so rebinding keeps the scroll position.
        if (binding.recyclerView.layoutManager == null) setupLayoutManager()
        binding.root.contentDescription = cardData.contentDescription

        binding.subtitleText.text = cardData.header.title
        bindSeeMore(cardData)
        adapter.submitList(cardData.items)
    }

    /**
     * The button shows only when the header title is non-blank and an action exists. An empty
     * title from the section mapper therefore always hides it. The click listener is cleared in
     * the hidden case so that a recycled holder cannot fire a stale action.
     */
    private fun bindSeeMore(cardData: CatalogItemQuickAddCarouselCardData) {
        val action = cardData.header.action
        val title = cardData.header.title
        if (!title.isNullOrBlank() && action != null) {
            binding.seeMoreButton.setOnClickListener { onSeeMoreClicked(action, it) }
            binding.seeMoreButton.isVisible = true
        } else {
            binding.seeMoreButton.setOnClickListener(null)
            binding.seeMoreButton.isVisible = false
        }
    }

    private fun onSeeMoreClicked(action: CardAction, view: View) {
        dispatchAction(action)
    }

    /**
     * The list scrolls horizontally and is not reversed.
     */
    private fun setupLayoutManager() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.bindingRootContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    override fun onCardSelected(uiModel: CatalogItemQuickAddCardData) {
        this.dispatchAction(QuickAddAction(uiModel, uiModel.id, clickQuickAddListener = this))
    }

    override fun onActionSelected(uiModel: CatalogItemQuickAddCardData) {
        this.dispatchAction(uiModel.action)
    }

    override fun onItemSelected(uiModel: CatalogItemQuickAddCardData, quantity: Int) {
        this.dispatchAction(QuickAddChangeAction(uiModel, uiModel.id, quantity))
    }

    /**
     * Called back through the ClickListener passed in onCardSelected; it rebinds every visible
     * inner card rather than a single row.
     */
    override fun invoke() {
        adapter.notifyDataSetChanged()
    }
}
