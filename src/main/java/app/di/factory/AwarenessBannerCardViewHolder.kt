/*
 * Renders a banner carousel card into a horizontal list. bind does nothing unless the state is
 * Content, the card is an AwarenessBannerCarouselCard and the content is
 * AwarenessBannerCarouselCardData. When all three match, it sets a horizontal LinearLayoutManager
 * and the holder's own AwarenessBannerCarouselAdapter on the recycler, then submits the banners.
 * Clicks come back through handleContentClick, which dispatches the banner's action and then its
 * click analytics action.
 */
package app.di.factory

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.awareness.AwarenessBannerCarouselCard
import app.awareness.AwarenessBannerCarouselCardData
import app.awareness.AwarenessBannerCarouselItem
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.RecyclerLayoutBinding
import app.resources.AppResources
import app.ui.indicator.IndicatorItemDecoration
import app.ui.rootContext

/**
 * A [CardViewHolder] subclass that is responsible to present the [AwarenessBannerCarouselCard] contents
 * into a View.
 */
class AwarenessBannerCardViewHolder(
    private val binding: RecyclerLayoutBinding
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Built lazily, on the first bind, so the resources are read from the bound view's context.
     */
    private val itemDecoration by lazy {
        val context = binding.rootContext
        IndicatorItemDecoration(
            indicatorPadding = context.resources.getDimension(AppResources.Dimens.INDICATOR_PADDING),
            activeIndicatorColor = ContextCompat.getColor(context, AppResources.ColorRes.ACTIVE_INDICATOR_COLOR),
            inactiveIndicatorColor = ContextCompat.getColor(context, AppResources.ColorRes.INACTIVE_INDICATOR_COLOR),
            indicatorRadius = context.resources.getDimension(AppResources.Dimens.INDICATOR_PADDING) / 2
        )
    }

    /**
     * Lives as long as the holder, so each rebind reuses it and submitList diffs the new banners
     * against the ones shown before.
     */
    private val adapter = AwarenessBannerCarouselAdapter(::handleContentClick)

    /**
     * Returns whatever layout manager the recycler holds at the moment; bind replaces it with a
     * new one on every call.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.recycler.layoutManager

    private fun handleContentClick(action: CardAction, position: Int, item: AwarenessBannerCarouselItem) {
        // Order is fixed: the banner's own action is dispatched before its analytics event.
        dispatch(action)
        dispatch(item.cardClickAnalytics)
    }

    override fun bind(cardModel: CardModel) {
        (cardModel.state as? CardState.Content)?.let { state ->
            (cardModel.card as? AwarenessBannerCarouselCard)
                ?.let { card ->
                    (state.content as? AwarenessBannerCarouselCardData)
                        ?.let { cardData ->
                            binding.root.contentDescription = cardData.contentDescription
                            // Setup carousel
                            binding.recycler.apply {
                                layoutManager = LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )

                                adapter = this@AwarenessBannerCardViewHolder.adapter

                                // Removing first stops the same decoration from being added twice
                                // across rebinds. It also clears the indicators when a card
                                // rebound with three banners comes back with one.
                                removeItemDecoration(itemDecoration)
                                // Indicators are drawn only when there are at least two banners to
                                // page between.
                                if (cardData.banners.size > 1) {
                                    addItemDecoration(itemDecoration)
                                }
                            }

                            adapter.submitList(cardData.banners)
                        }
                }
        }
    }

}
