/*
 * Converts a RelatedSearchCarouselCardModel into one UI card holding a
 * RelatedSearchCarouselContent. Each item gets its list index as position, a click analytics
 * record, a width mode and a minimum width derived from the card's horizontal alignment. A null
 * sectionId becomes an empty string in each item's analytics record.
 */
package app.relatedsearch

import app.action2.CardContentClickAction
import app.action2.SearchAction
import app.card.core.Card2
import app.carousel3.CarouselHeader
import app.cards.mapping.CardModelMapper
import app.cards.model.RelatedSearchCarouselCardModel
import app.relatedsearch2.RelatedSearchCarouselCardModel as RelatedSearchCarouselCard
import app.relatedsearch2.RelatedSearchCarouselContent
import app.relatedsearch2.RelatedSearchItemUiModel
import app.ui.model.CardHeaderModel
import app.ui.model.RelatedSearchCarouselItemModel

class RelatedSearchCarouselUiMapper : CardModelMapper<RelatedSearchCarouselCardModel> {

    override fun map(from: RelatedSearchCarouselCardModel, sectionId: String?): List<Card2> {
        // Each item fills the parent width only when the carousel has at most 2 items: 2 items
        // give true for both, 3 give false for all.
        val content = with(from) {
            RelatedSearchCarouselContent(
                contentDescription = contentDescription,
                header = mapHeader(header),
                items = items.mapIndexed { index, carouselItem ->
                    mapItem(
                        relatedSearchItem = carouselItem,
                        cardId = id,
                        sectionId = sectionId.orEmpty(),
                        position = index,
                        shouldMatchParentWidth = items.size <= 2,
                        horizontalAlignment = horizontalAlignment
                    )
                },
                horizontalAlignment = horizontalAlignment
            )
        }

        // The result is always a one-element list; RelatedSearchCarouselCard is an import alias
        // for the UI card model.
        return listOf(RelatedSearchCarouselCard(from.id, sectionId, content))
    }

    private fun mapItem(
        relatedSearchItem: RelatedSearchCarouselItemModel,
        cardId: String,
        sectionId: String,
        position: Int,
        shouldMatchParentWidth: Boolean,
        horizontalAlignment: String
    ) = RelatedSearchItemUiModel(
        id = relatedSearchItem.id,
        action = relatedSearchItem.action.let { action ->
            if (action is SearchAction) action.copy(position = position) else action
        },
        cardClickAnalytics = CardContentClickAction(
            id = relatedSearchItem.id,
            cardId = cardId,
            sectionId = sectionId,
            position = position,
            action = relatedSearchItem.action.actionType
        ),
        title = relatedSearchItem.title,
        formattedTitle = relatedSearchItem.formattedTitle,
        shouldMatchParentWidth = shouldMatchParentWidth,
        fontIcon = relatedSearchItem.fontIcon,
        minWidth = toGravity(horizontalAlignment)
    )

    // Minimum item width: none for centered carousels
    private fun toGravity(horizontalAlignment: String): Int {
        // The match ignores case, so "center" or "Center" give 0; any other value, the empty
        // string included, gives 168, which the adapter scales by screen density.
        return when (horizontalAlignment.uppercase()) {
            "CENTER" -> 0
            else -> 168
        }
    }

    /**
     * A null header produces no carousel header.
     */
    private fun mapHeader(header: CardHeaderModel?) = header?.let {
        CarouselHeader(
            title = header.title,
            description = header.description,
            action = header.seeMoreAction
        )
    }
}
