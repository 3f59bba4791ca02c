/*
 * Shows a card of favorite merchants as a list with an optional title, subtitle and header link.
 * bind acts only on a Content2 state for a SimpleEvdaDorCard whose content is
 * SimpleEvdaDorCardData; it then fills the header views and passes the merchants to a lazily built
 * adapter. Item clicks and favorite toggles come back from the adapter through the two handlers
 * and are dispatched as card actions, with the card kept by bind supplying the source for favorite
 * actions.
 */
package cardstack.favorite.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.ListScreenBinding
import app.favorite.lottie.FavoriteAnimationBinder
import chat.favorite.FavoriteAction
import favorites2.FavoriteContent
import merchant.carousel4.SimpleEvdaDorCard
import merchant.carousel4.SimpleEvdaDorCardData
import merchant.carousel4.SimpleEvdaDorItemCardData

class FavoriteCarouselViewHolder(
    private val binding: ListScreenBinding,
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder
) : CardViewHolder(binding.root),
    LayoutManagerProvider {

    /**
     * Built on first use, which is the first bind that has merchant data, and attached to the list
     * at that moment; later binds reuse it and only submit new lists.
     */
    private val carouselAdapter: EvdaDorAdapter by lazy {
        EvdaDorAdapter(
            this::handleContentAction,
            this::handleFavoriteAction,
            favoriteCardAnimationBinder
        ).apply { binding.list.adapter = this }
    }

    /**
     * Set whenever the state and card types match, even if the content is not merchant data; stays
     * null until then.
     */
    private var cardData: SimpleEvdaDorCard? = null

    override fun getLayoutManager(): RecyclerView.LayoutManager? =
         binding.list.layoutManager

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        if (state is CardState.Content2 && card is SimpleEvdaDorCard) {
            val merchantList = state.content
            this.cardData = card
            if (merchantList is SimpleEvdaDorCardData) {
                bindTitles(merchantList)
                bindClickAction(merchantList)
                bindContentDescription(merchantList)
                carouselAdapter.submitList(merchantList.merchants)
            }
        }
    }

    private fun bindTitles(data: SimpleEvdaDorCardData) {
        val titleText = data.header?.title
        val subtitleText = data.header?.description

        // The subtitle shows only under a non-blank title: title "Offers" with a blank subtitle
        // shows the footer and hides the label, while a blank title hides both.
        if (titleText.isNullOrBlank()) {
            binding.footer.visibility = View.GONE
            binding.label.visibility = View.GONE
        } else {
            binding.footer.visibility = View.VISIBLE
            binding.footer.text = titleText
            if (subtitleText.isNullOrBlank()) {
                binding.label.visibility = View.GONE
            } else {
                binding.label.text = subtitleText
                binding.label.visibility = View.VISIBLE
            }
        }
    }

    private fun bindClickAction(data: SimpleEvdaDorCardData) {
        val emptyAction = data.header?.action
        val titleText = data.header?.title

        // The header link needs both a non-blank title and an action; otherwise its listener is
        // cleared, so a reused view keeps no old click.
        if (titleText.isNullOrBlank() || emptyAction == null) {
            binding.emptyMessage.setOnClickListener(null)
            binding.emptyMessage.visibility = View.GONE
        } else {
            binding.emptyMessage.setOnClickListener { onFavoriteClick(emptyAction, it) }
            binding.emptyMessage.visibility = View.VISIBLE
        }
    }

    private fun bindContentDescription(data: SimpleEvdaDorCardData) {
        binding.root.contentDescription = data.contentDescription
    }

    private fun onFavoriteClick(action: CardAction, view: View) {
        dispatch(action)
    }

    private fun handleContentAction(
        action: CardAction,
        @Suppress("UNUSED_PARAMETER")
        position: Int,
        data: SimpleEvdaDorItemCardData
    ) {
        // The item's action is dispatched first, then its analytics action; the position is
        // ignored.
        dispatch(action)
        dispatch(data.cardClickAnalytics)
    }

    private fun handleFavoriteAction(content: FavoriteContent) {
        dispatch(
            cardAction = FavoriteAction(
                favoriteData = content,
                source = cardData?.subtitle.orEmpty()
            )
        )
    }
}
