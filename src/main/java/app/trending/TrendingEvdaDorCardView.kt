/*
 * Renders a trending carousel card in a ComposeView and turns taps into dispatched actions. bind
 * lets through only content-state trending cards and hands their data to renderContent, which sets
 * a themed Compose Carousel. Each item is drawn by trendingItem using a display mode read once
 * from the dynamic content config. A header tap dispatches the header action, and an item tap
 * dispatches the item action and then its analytics action.
 */
package app.trending

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.carousel3.CarouselHeader
import app.dynamiccontent.DynamicContentConfig
import app.theme.AppTheme
import app.ui.title.Carousel
import home.trendingcarousel.TrendingEvdaDorCard
import home.trendingcarousel.TrendingEvdaDorCardData
import home.trendingcarousel.TrendingEvdaDorItem

internal class TrendingEvdaDorCardView(
    private val composeView: ComposeView,
    private val dynamicContentConfigService: DynamicContentConfig
) : CardViewHolder(composeView) {

    /**
     * This is lazy, so the config is read on the first render and then reused for the life of this
     * holder; later changes to the config are not picked up.
     */
    private val displayMode by lazy { resolveDisplayMode() }

    override fun bind(cardModel: CardModel) {
        // Any other state or card type is ignored, and whatever the view last showed stays on
        // screen.
        if (cardModel.state is CardState.Content2 && cardModel.card is TrendingEvdaDorCard) {
            renderContent(cardModel.card.state)
        }
    }

    private fun renderContent(content: TrendingEvdaDorCardData) {
        composeView.apply {
            // Disposal of the composition is tied to the destruction of the view tree's lifecycle
            // owner, not to detaching the view from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ProvideTheme {
                    // Carousel passes each item's position, which is shifted to a 1-based number
                    // before trendingItem displays it.
                    Carousel(
                        items = content.items,
                        title = content.header.title,
                        description = content.header.description,
                        contentDescription = content.contentDescription,
                        onSeeMoreClick = content.header.createHeaderClickAction(),
                        onRenderCarouselItem = { position, item ->
                            trendingItem(
                                item = item,
                                displayMode = displayMode,
                                position = position.toDisplayPosition(),
                                onClick = this@TrendingEvdaDorCardView::handleContentClick
                            )
                        }
                    )
                }
            }
        }
    }

    private fun CarouselHeader.createHeaderClickAction(): (() -> Unit)? {
        // When the header has no action this returns null, so the Carousel gets no see-more
        // handler.
        return this.action?.let { action -> { dispatch(action) } }
    }

    private fun handleContentClick(item: TrendingEvdaDorItem) {
        // The navigation action is dispatched first and its analytics action second.
        dispatch(item.action)
        dispatch(item.cardClickAnalytics)
    }

    private fun resolveDisplayMode(): TrendingType {
        val type = dynamicContentConfigService.trendingDisplayType2
        // The match ignores case, so "ranking" and "Tag" both match; null or any other value falls
        // through to NONE.
        return when {
            "RANKING".equals(type, ignoreCase = true) -> TrendingType.RANKING
            "TAG".equals(type, ignoreCase = true) -> TrendingType.TAG
            else -> TrendingType.NONE
        }
    }

    // Positions are shown starting at 1
    private fun Int.toDisplayPosition() = this + 1
}
