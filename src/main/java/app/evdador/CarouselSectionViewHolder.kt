/*
 * Binds a grouped-carousel section card to a header, a see-more button and a horizontal list of
 * merchant rows. bind only proceeds when the state is Content2, the card is a
 * MerchantGroupedCarouselCard and the content is MerchantGroupedCarouselCardData; otherwise the
 * views keep whatever they showed before. Clicks from the list and from the see-more button go to
 * dispatch, with the action first and the analytics event second.
 */
package app.evdador

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.MenuListBinding
import app.action2.CardContentClickAction
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import merchant.carousel.MerchantGroupedCarouselCard
import merchant.carousel.MerchantGroupedCarouselCardData

class CarouselSectionViewHolder(private val binding: MenuListBinding) : CardViewHolder(binding.root),
    LayoutManagerProvider {

    /**
     * The adapter is created on first access, which happens in the first successful bind, and
     * attaches itself to the recycler view then. One adapter is reused across later binds of this
     * holder.
     */
    private val adapterLazy = lazy {
        EvdaDorAdapter(::handleContentClick).also { binding.recyclerView.adapter = it }
    }

    private fun bindHeader(data: MerchantGroupedCarouselCardData) {
        // A blank or missing title hides both text views, even when a description exists.
        if (data.header?.title.isNullOrBlank()) {
            binding.headerTitle.isVisible = false
            binding.headerSubtitle.isVisible = false
        } else {
            binding.headerTitle.isVisible = true
            binding.headerTitle.text = data.header?.title
            if (data.header?.description.isNullOrBlank()) {
                binding.headerSubtitle.isVisible = false
            } else {
                binding.headerSubtitle.text = data.header?.description
                binding.headerSubtitle.isVisible = true
            }
        }
    }

    private fun bindSeeMore(data: MerchantGroupedCarouselCardData) {
        val action = data.header?.action
        // Analytics come from the first item's header. With no items, the button dispatches only
        // the action.
        val cardActionAnalytics = data.items.firstOrNull()?.header?.cardActionAnalytics
        // The button follows the title's visibility: it is hidden with a blank title even if an
        // action exists.
        if (data.header?.title.isNullOrBlank() || action == null) {
            // Clearing the listener keeps a recycled holder from dispatching an action from a
            // previous bind.
            binding.seeMoreButton.setOnClickListener(null)
            binding.seeMoreButton.isVisible = false
        } else {
            binding.seeMoreButton.setOnClickListener {
                dispatch(action)
                // The analytics copy is tagged "feed - see more" and sent after the action.
                cardActionAnalytics?.let { dispatch(it.copy(feature = "feed - see more")) }
            }
            binding.seeMoreButton.isVisible = true
        }
    }

    private fun handleContentClick(
        action: CardAction,
        cardActionAnalytics: CardContentClickAction
    ) {
        dispatch(action)
        dispatch(cardActionAnalytics)
    }

    override fun bind(cardModel: CardModel) {
        val content = cardModel.state
        val model = cardModel.card
        if (content !is CardState.Content2 || model !is MerchantGroupedCarouselCard) return

        val data = content.content
        if (data is MerchantGroupedCarouselCardData) {
            bindHeader(data)

            bindSeeMore(data)

            binding.root.contentDescription = data.contentDescription

            // submitList hands the new items to the adapter's diffing, which updates only the rows
            // that changed.
            adapterLazy.value.submitList(data.items)
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.recyclerView.layoutManager
    }
}
