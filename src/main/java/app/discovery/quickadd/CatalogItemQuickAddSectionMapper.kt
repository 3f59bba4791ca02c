/*
 * Turns one carousel card model into a single UI carousel card for a section. When the header is
 * missing, the title and description become empty strings and the action becomes null, which hides
 * the see-more button.
 */
package app.discovery.quickadd

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.CatalogItemQuickAddCarouselCardModel
import app.carousel3.CarouselHeader
import app.catalog.CatalogItemQuickAddCarouselCardData
import app.catalog.card.CatalogItemQuickAddCarouselCard
import renmetro.CardMapper

internal class CatalogItemQuickAddSectionMapper(
    private val catalogItemQuickAddCardContentModelToUiModelMapper: CardMapper
) : CardModelMapper<CatalogItemQuickAddCarouselCardModel> {

    override fun map(from: CatalogItemQuickAddCarouselCardModel, sectionId: String?): List<Card2> {
        return listOf(
            CatalogItemQuickAddCarouselCard(
                cardId = from.id,
                sectionId = sectionId,
                content = CatalogItemQuickAddCarouselCardData(
                    header = CarouselHeader(
                        title = from.header?.title.orEmpty(),
                        description = from.header?.description.orEmpty(),
                        action = from.header?.seeMoreAction
                    ),
                    contentDescription = from.contentDescription,
                    items = from.content.mapIndexed { index, content ->
                        catalogItemQuickAddCardContentModelToUiModelMapper.mapCard(
                            cardId = from.id,
                            sectionId = sectionId,
                            index = index,
                            model = content
                        )
                    }
                )
            )
        )
    }
}
