/*
 * Turns a trending carousel card model into a one-card list for the UI layer, attaching a
 * click-analytics action to each item. map builds the card data, converts the optional header with
 * toCarouselHeader and the items with mapCarouselItems. The card id and section id are passed down
 * so that each item's analytics carries the card and section it came from.
 */
package app.trending

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.TrendingEvdaDorCardModel
import app.carousel3.CarouselHeader
import app.ui.model.CardHeaderModel
import app.ui.model.TrendingEvdaDorModel
import home.trendingcarousel.TrendingEvdaDorCard
import home.trendingcarousel.TrendingEvdaDorCardData
import home.trendingcarousel.TrendingEvdaDorItem

internal class TrendingEvdaDorCardMapper : CardModelMapper<TrendingEvdaDorCardModel> {

    /**
     * The card keeps sectionId as given, but the items receive sectionId.orEmpty(), so a null
     * section reaches the analytics actions as an empty string.
     */
    override fun map(from: TrendingEvdaDorCardModel, sectionId: String?): List<Card2> {
        return listOf(
            TrendingEvdaDorCard(
                cardId = from.id,
                sectionId = sectionId,
                content = TrendingEvdaDorCardData(
                    header = from.header.toCarouselHeader(),
                    contentDescription = from.contentDescription,
                    items = mapCarouselItems(from.items, sectionId.orEmpty(), from.id)
                )
            )
        )
    }

    /**
     * A null header still yields a CarouselHeader whose title, description and action are all
     * null, so the card data always has a header object.
     */
    private fun CardHeaderModel?.toCarouselHeader(): CarouselHeader {
        return CarouselHeader(
            title = this?.title,
            description = this?.description,
            action = this?.seeMoreAction
        )
    }

    private fun mapCarouselItems(
        from: List<TrendingEvdaDorModel>,
        sectionId: String,
        parentId: String
    ): List<TrendingEvdaDorItem> {
        // Items keep their input order, and the analytics position is the zero-based index; for
        // example, the third item reports 2.
        return from.mapIndexed { index, item ->
            TrendingEvdaDorItem(
                id = item.id,
                action = item.action,
                contentDescription = item.contentDescription,
                title = item.title,
                description = item.description,
                price = item.price,
                logoImageUrl = item.logoImageUrl,
                contentImageUrl = item.contentImageUrl,
                cardClickAnalytics = CardContentClickAction(
                    id = item.id,
                    cardId = parentId,
                    sectionId = sectionId,
                    position = index,
                    action = item.action.actionType
                )
            )
        }
    }
}
