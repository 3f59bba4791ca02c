/*
 * Shows a small-banner carousel card made of a header title and description, an optional see-more
 * footer, and a nested list of banners. bind acts only when the state is Content2, the card is a
 * SmallBannerCarouselCard and its content is SmallBannerCarouselCardData. In any other case the
 * views keep whatever they showed before. Taps on a banner or on the footer dispatch the action
 * first and then its analytics record.
 */
package discovery.smallbanner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.banner.BannerCarouselItem
import app.bannercarousel.SmallBannerCarouselCard
import app.bannercarousel.SmallBannerCarouselCardData
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.RecyclerTextBinding3

class SmallBannerCarouselViewHolder(
    private val binding: RecyclerTextBinding3
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Created on first use and attached to itemList once. Later binds reuse it, so submitList
     * diffs against the previous list.
     */
    private val adapter by lazy {
        SmallBannerCarouselAdapter(::handleContentAction).also {
            binding.itemList.adapter = it
        }
    }

    override fun bind(cardModel: CardModel) {
        val cardState = cardModel.state
        val card = cardModel.card
        if (cardState is CardState.Content2 && card is SmallBannerCarouselCard) {
            val content = cardState.content
            if (content is SmallBannerCarouselCardData) {
                bindHeader(content)
                bindSeeMoreAction(content)
                bindContentDescription(content)
                adapter.submitList(content.banners)
            }
        }
    }

    /**
     * Returns the nested list's layout manager, or null if none is set.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.itemList.layoutManager
    }

    /**
     * A blank title hides both the title (emptyText) and the description, so the description is
     * shown only alongside a title.
     */
    private fun bindHeader(content: SmallBannerCarouselCardData) {
        if (content.header?.title.isNullOrBlank()) {
            binding.emptyText.visibility = View.GONE
            binding.headerText.visibility = View.GONE
            return
        }
        binding.emptyText.visibility = View.VISIBLE
        binding.emptyText.text = content.header?.title
        if (content.header?.description.isNullOrBlank()) {
            binding.headerText.visibility = View.GONE
        } else {
            binding.headerText.text = content.header?.description
            binding.headerText.visibility = View.VISIBLE
        }
    }

    private fun bindSeeMoreAction(content: SmallBannerCarouselCardData) {
        val action = content.header?.action
        // The footer needs both a title and an action. Its listener is cleared when hidden so a
        // recycled holder cannot fire a stale action.
        if (content.header?.title.isNullOrBlank() || action == null) {
            binding.footerText.setOnClickListener(null)
            binding.footerText.visibility = View.GONE
            return
        }
        binding.footerText.setOnClickListener {
            dispatch(action)
            content.header?.cardClickAnalytics?.let {
                dispatch(it)
            }
        }
        binding.footerText.visibility = View.VISIBLE
    }

    private fun bindContentDescription(content: SmallBannerCarouselCardData) {
        binding.root.contentDescription = content.contentDescription
    }

    /**
     * The position is ignored, and the action is dispatched before the analytics record.
     */
    private fun handleContentAction(action: CardAction, position: Int, card: BannerCarouselItem) {
        dispatch(action)
        dispatch(card.cardClickAnalytics)
    }
}
