/*
 * Turns an AwarenessEvdaDorCardModel into a single AwarenessEvdaDorCard for display. map builds
 * the header and the card data. buildItems converts each model item into a ContentItem with click
 * analytics, then appends one FeedbackItem when the like/dislike flag from DynamicContentConfig is
 * on. The feedback item, when present, is therefore last, and ZenbeNorViewHolder relies on that
 * position.
 */
package zenbenor

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.AwarenessEvdaDorCardModel
import app.carousel3.CarouselHeader
import app.dynamiccontent.DynamicContentConfig
import app.ui.model.AwarenessEvdaDorModel
import awareness.cards.AwarenessEvdaDorCard
import awareness.cards.AwarenessEvdaDorCardData
import awareness.cards.CarouselItem

internal class ZenbeNorCardMapper(
    private val dynamicContentConfigService: DynamicContentConfig
) : CardModelMapper<AwarenessEvdaDorCardModel> {

    /**
     * Returns a one-element list, and a null sectionId becomes an empty string on the card.
     */
    override fun map(from: AwarenessEvdaDorCardModel, sectionId: String?): List<Card2> =
        with(from) {
            listOf(
                AwarenessEvdaDorCard(
                    id,
                    sectionId.orEmpty(),
                    AwarenessEvdaDorCardData(
                        header = header.let {
                            // A null header still yields a CarouselHeader, with empty title and
                            // description and a null action.
                            CarouselHeader(
                                title = it?.title.orEmpty(),
                                description = it?.description.orEmpty(),
                                action = it?.seeMoreAction,
                            )
                        },
                        contentDescription = contentDescription,
                        items = buildItems(from = items, sectionId = sectionId, cardId = id)
                    )
                )
            )
        }

    /**
     * The analytics position is the item's zero-based index in the input list, so the third model
     * gets position 2. The appended feedback item gets no analytics.
     */
    private fun mapItems(
        from: List<AwarenessEvdaDorModel>,
        sectionId: String?,
        cardId: String
    ): List<CarouselItem> = from.mapIndexed { index, itemsModel ->
        CarouselItem.ContentItem(
            id = itemsModel.id,
            action = itemsModel.action,
            contentDescription = itemsModel.contentDescription,
            title = itemsModel.title,
            description = itemsModel.description,
            isAvailable = itemsModel.isAvailable,
            logoImageUrl = itemsModel.logoImageUrl,
            contentImageUrl = itemsModel.contentImageUrl,
            cardClickAnalytics = CardContentClickAction(
                id = itemsModel.id,
                cardId = cardId,
                sectionId = sectionId.orEmpty(),
                position = index,
                action = itemsModel.action.actionType
            )
        )
    }

    fun buildItems(
        from: List<AwarenessEvdaDorModel>,
        sectionId: String?,
        cardId: String
    ): List<CarouselItem> {
        return mutableListOf<CarouselItem>().apply {
            addAll(mapItems(from, sectionId, cardId))
            // The feedback item goes after all content items, so it is last, and its null argument
            // means no feedback type has been chosen yet.
            if (dynamicContentConfigService.isAwarenessLikeDislikeEnabled()) {
                add(CarouselItem.FeedbackItem(null))
            }
        }
    }
}
