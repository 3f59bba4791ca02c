/*
 * Renders the related search carousel card inside a DividerListBinding, whose RecyclerView uses
 * RelatedSearchCarouselAdapter. Binding accepts only a Content2 state carrying a
 * RelatedSearchCarouselCardModel. It then sets the subtitle, layout manager, items, content
 * description and header or footer visibility. Center-aligned content uses a wrapping, centered
 * flexbox layout and hides the header and footer views. Other content uses a horizontally
 * scrolling two-row grid. Item taps dispatch the item's action and then its analytics record.
 */
package app.relatedsearch

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.action2.CardContentClickAction
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.DividerListBinding
import app.relatedsearch2.RelatedSearchCarouselCardModel
import app.relatedsearch2.RelatedSearchCarouselContent
import app.relatedsearch2.isCenterAligned
import app.ui.rootContext
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class RelatedSearchCarouselViewHolder(
    private val binding: DividerListBinding
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * The adapter is created and attached to the RecyclerView on first use, then reused for every
     * later bind of this holder.
     */
    private val adapter by lazy {
        RelatedSearchCarouselAdapter(::dispatchRelatedSearchCarouselAction).apply {
            binding.recyclerView.adapter = this
        }
    }

    /**
     * Returns null until the first successful bind has set a layout manager.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? =
        binding.recyclerView.layoutManager

    override fun bind(cardModel: CardModel) {
        // On a mismatched state or card type, bind returns early and leaves the views as the
        // previous bind set them.
        val cardState = cardModel.state as? CardState.Content2 ?: return
        val cardData = cardModel.card as? RelatedSearchCarouselCardModel ?: return

        bindSubtitle(cardData.content.header?.title)
        bindItems(cardData.content, binding)
        bindContentDescription(cardData.content)
        updateVisibility(cardData.content)
    }

    private fun bindItems(content: RelatedSearchCarouselContent, binding: DividerListBinding) {
        // A new layout manager is created on every bind because a recycled holder may next show a
        // carousel with different alignment; it is set before the list is submitted.
        binding.recyclerView.layoutManager = createLayoutManager(content)
        adapter.submitList(content.items)
        // Resets a recycled holder's scroll offset so each carousel starts at its first item.
        binding.recyclerView.scrollToPosition(0)
    }

    private fun bindSubtitle(subtitle: String?) {
        binding.titleView.apply {
            // Both null and empty titles hide the title view.
            if (subtitle.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = subtitle
            }
        }
    }

    private fun updateVisibility(content: RelatedSearchCarouselContent) {
        val hideFooterAndHeader = content.isCenterAligned()
        val visibility = if (hideFooterAndHeader) View.GONE else View.VISIBLE
        binding.footerView.visibility = visibility
        binding.headerView.visibility = visibility
    }

    private fun createFlexLayoutManager() = FlexboxLayoutManager(
        /* context = */ binding.rootContext(),
        /* flexDirection = */ FlexDirection.ROW,
        /* flexWrap = */ FlexWrap.WRAP
    ).apply {
        justifyContent = JustifyContent.CENTER
    }

    /**
     * A horizontal grid with 2 spans lays items out in two rows that scroll sideways.
     */
    private fun createGridLayoutManager() = GridLayoutManager(
        /* context = */ binding.rootContext(),
        /* spanCount = */ 2,
        /* orientation = */ GridLayoutManager.HORIZONTAL,
        /* reverseLayout = */ false
    )

    private fun dispatchRelatedSearchCarouselAction(
        action: CardAction,
        contentClickAction: CardContentClickAction
    ) {
        // The action is dispatched before the analytics record.
        dispatch(action)
        dispatch(contentClickAction)
    }

    private fun createLayoutManager(cardData: RelatedSearchCarouselContent): RecyclerView.LayoutManager =
        if (cardData.isCenterAligned()) {
            createFlexLayoutManager()
        } else {
            createGridLayoutManager()
        }

    private fun bindContentDescription(content: RelatedSearchCarouselContent) {
        binding.root.contentDescription = content.contentDescription
    }
}
