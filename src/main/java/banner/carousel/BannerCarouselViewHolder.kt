/*
 * Binds a round-image carousel card. The header title and description go into two text views, a
 * header action becomes a click listener, and the banner list goes to a RecyclerView adapter. bind
 * acts only when the model holds Content2 state with a RoundImageCarouselCard whose content is
 * RoundImageCarouselCardData; otherwise every view keeps what an earlier bind set. Header clicks
 * and banner taps both end in dispatch, each followed by its analytics action.
 */
package banner.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.action2.CardContentClickAction
import app.banner.BannerCarouselItem
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.TextRecyclerBinding
import home.carousel.RoundImageCarouselCard
import home.carousel.RoundImageCarouselCardData

class BannerCarouselViewHolder(
    private val binding: TextRecyclerBinding
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Created on first access in bind, and that first access also attaches it to the RecyclerView,
     * so the list has no adapter until a matching card is bound.
     */
    private val adapter: RoundImageCarouselAdapter by lazy {
        RoundImageCarouselAdapter(this::handleContentAction).also {
            binding.recyclerView.adapter = it
        }
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        if (state is CardState.Content2 && card is RoundImageCarouselCard) {
            val cardItemData = state.content as? RoundImageCarouselCardData ?: return
            bindTitleAndSubtitle(cardItemData)
            bindClickAction(cardItemData, cardItemData.header?.cardClickAnalytics)

            bindContentDescription(cardItemData)

            adapter.submitList(cardItemData.banners)
        }
    }

    private fun bindTitleAndSubtitle(cardItemData: RoundImageCarouselCardData) {
        val title = cardItemData.header?.title
        // A blank or missing title hides both header lines, even when a description is present.
        if (title.isNullOrBlank()) {
            binding.actionView.visibility = View.GONE
            binding.titleView.visibility = View.GONE
        } else {
            binding.actionView.visibility = View.VISIBLE
            binding.actionView.text = title
            val subtitle = cardItemData.header?.description
            if (subtitle.isNullOrBlank()) {
                binding.titleView.visibility = View.GONE
            } else {
                binding.titleView.text = subtitle
                binding.titleView.visibility = View.VISIBLE
            }
        }
    }

    private fun bindClickAction(cardItemData: RoundImageCarouselCardData, clickAnalytics: CardContentClickAction?) {
        val action = cardItemData.header?.action
        val title = cardItemData.header?.title

        // subtitleView needs both a non-blank title and an action; otherwise its old listener is
        // cleared so a recycled holder cannot fire a stale action.
        if (title.isNullOrBlank() || action == null) {
            binding.subtitleView.setOnClickListener(null)
            binding.subtitleView.visibility = View.GONE
        } else {
            val clickListener = View.OnClickListener { dispatchClick(action, clickAnalytics, it) }
            binding.subtitleView.setOnClickListener(clickListener)
            binding.subtitleView.visibility = View.VISIBLE
        }
    }

    private fun dispatchClick(action: CardAction, clickAnalytics: CardContentClickAction?, view: View) {
        dispatch(action)

        // Header analytics are optional and are sent only after the action.
        clickAnalytics?.let { dispatch(it) }
    }

    /**
     * A banner tap dispatches the action and then that banner's own analytics.
     */
    private fun handleContentAction(action: CardAction, position: Int, item: BannerCarouselItem) {
        dispatch(action)
        dispatch(item.cardClickAnalytics)
    }

    private fun bindContentDescription(cardItemData: RoundImageCarouselCardData) {
        binding.root.contentDescription = cardItemData.contentDescription
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.recyclerView.layoutManager
    }
}
