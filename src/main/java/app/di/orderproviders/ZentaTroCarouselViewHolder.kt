/*
 * Binds a carousel card section and its nested item list. bind accepts only a ZentaTroCarouselCard
 * in the Content2 state whose content is ZentaTroCarouselCardData, remembers the card, then fills
 * the header, the header action and the list. Item clicks and favorite toggles come back from the
 * adapter into handleContentClick and handleFavoriteAction, which turn them into dispatched
 * actions. The remembered card supplies the subtitle that goes with each favorite action.
 */
package app.di.orderproviders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import chat.favorite.FavoriteAction
import favorites2.FavoriteContent
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.RecyclerSectionBinding
import app.favorite.lottie.FavoriteAnimationBinder
import app.mellazo.ZentaTroCarouselCard
import app.mellazo.ZentaTroCarouselCardData
import app.mellazo.ZentaTroCarouselItem

class ZentaTroCarouselViewHolder(
    private val binding: RecyclerSectionBinding,
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Although lazy, the adapter is created at construction because init attaches it to the
     * recycler view.
     */
    private val adapter by lazy {
        ZentaTroAdapter(::handleContentClick, ::handleFavoriteAction, favoriteCardAnimationBinder)
    }
    private var currentCarousel: ZentaTroCarouselCard? = null

    /**
     * Returns null when the nested recycler view has no layout manager set.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.recyclerView.layoutManager

    init {
        binding.recyclerView.adapter = adapter
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Any other state or card type leaves the views as they were.
        if (state is CardState.Content2 && card is ZentaTroCarouselCard) {
            // The card is remembered even when its content is not carousel data, so later favorite
            // actions use its subtitle.
            currentCarousel = card
            val data = state.content
            if (data is ZentaTroCarouselCardData) {
                binding.bindCarousel(data)
            }
        }
    }

    private fun RecyclerSectionBinding.bindCarousel(data: ZentaTroCarouselCardData) {
        bindHeader(data)
        bindAction(data)
        root.contentDescription = data.contentDescription
        adapter.submitList(data.items)
    }

    private fun RecyclerSectionBinding.bindHeader(data: ZentaTroCarouselCardData) {
        // A missing or blank title hides both texts; footerText shows the title and titleText the
        // description, and titleText is shown only when the description is not blank.
        if (data.header?.title.isNullOrBlank()) {
            footerText.isVisible = false
            titleText.isVisible = false
        } else {
            footerText.isVisible = true
            footerText.text = data.header?.title
            if (data.header?.description.isNullOrBlank()) {
                titleText.isVisible = false
            } else {
                titleText.text = data.header?.description
                titleText.isVisible = true
            }
        }
    }

    private fun RecyclerSectionBinding.bindAction(data: ZentaTroCarouselCardData) {
        val action = data.header?.action
        // The action link appears only with a non-blank title and a non-null action; otherwise its
        // listener is cleared so a reused holder keeps no old action.
        if (!data.header?.title.isNullOrBlank() && action != null) {
            subtitleText.setOnClickListener { dispatch(action) }
            subtitleText.isVisible = true
        } else {
            subtitleText.setOnClickListener(null)
            subtitleText.isVisible = false
        }
    }

    private fun handleContentClick(action: CardAction, position: Int, item: ZentaTroCarouselItem) {
        dispatch(action)
        // Each item click dispatches two actions: the item's action first, then its click
        // analytics.
        dispatch(item.cardClickAnalytics)
    }

    private fun handleFavoriteAction(content: FavoriteContent) {
        // With no card bound yet, the favorite action carries an empty subtitle.
        dispatch(FavoriteAction(content, currentCarousel?.subtitle ?: ""))
    }
}
