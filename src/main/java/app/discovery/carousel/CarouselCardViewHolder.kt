/*
 * Renders a promotional-items carousel card into the ComposeView held by this view holder. bind
 * checks the model and passes its content to bindContent. bindContent sets Compose content showing
 * a themed Carousel with one ItemCard per item. Header clicks and item clicks both go back through
 * dispatch.
 */
package app.discovery.carousel

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.carousel3.CarouselHeader
import app.theme.AppTheme
import app.ui.title.Carousel
import catalog.carousel.model.CatalogPromotionalItemsCarouselCard
import catalog.carousel.model.CatalogPromotionalItemsCarouselCardData
import catalog.carousel.model.CatalogPromotionalItemsCarouselCardDataItems

class CarouselCardViewHolder(
    private val composeView: ComposeView
) : CardViewHolder(
    composeView = composeView,
) {
    /**
     * Content is bound only when the state is CardState.Content and the card is a
     * CatalogPromotionalItemsCarouselCard; in every other case the view keeps what it showed
     * before.
     */
    override fun bind(cardModel: CardModel) {
        val cardState = cardModel.state as? CardState.Content

        val cardContent = when (val item = cardModel.card) {
            is CatalogPromotionalItemsCarouselCard -> item
            else -> null
        }

        if (cardState != null && cardContent != null) {
            bindContent(content = cardContent.content)
        }
    }

    private fun bindContent(content: CatalogPromotionalItemsCarouselCardData) {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            val header = content.header

            AppTheme {
                Carousel(
                    items = content.items,
                    title = header.title,
                    description = header.description,
                    contentDescription = content.contentDescription,
                    onActionClick = buildActionForCard(content = header),
                    item = { _, item ->
                        ItemCard(
                            item = item, onAvatarClick = ::handleContentClick
                        )
                    }
                )
            }
        }
    }
    /**
     * Returns null when the header has no action, so Carousel gets no header click handler.
     */
    private fun buildActionForCard(
        content: CarouselHeader
    ): (() -> Unit)? = if (content.action != null) {
        { dispatch(action = content.action) }
    } else {
        null
    }

    /**
     * Dispatches the item's action first, then its analytics.
     */
    private fun handleContentClick(item: CatalogPromotionalItemsCarouselCardDataItems) {
        dispatch(action = item.action)
        dispatch(action = item.analytics)
    }
}
