/*
 * Converts a catalog carousel card model into the single priced item carousel card that the screen
 * shows. Each catalog item becomes item data tagged with the card id, the section and its index in
 * the list. The optional header becomes a carousel header.
 */
package app.discovery.catalog

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.CatalogItemCarouselCardModel
import app.carousel3.CarouselHeader
import app.ui.model.CardHeaderModel
import catalog.card.mapper.CatalogItemCardDataMapper
import home.pricedcarousel.PricedItemCarouselCard
import home.pricedcarousel.PricedItemCarouselCardData

class CatalogSectionMapper(
    private val catalogItemCardModelToCardDataMapper: CatalogItemCardDataMapper
) : CardModelMapper<CatalogItemCarouselCardModel> {

    /**
     * Always returns a one-element list. A null sectionId stays null on the card but reaches each
     * item as an empty string.
     */
    override fun map(from: CatalogItemCarouselCardModel, sectionId: String?): List<Card2> {
        return listOf(
            PricedItemCarouselCard(
                cardId = from.id,
                content = PricedItemCarouselCardData(
                    contentDescription = from.contentDescription,
                    header = from.header?.mapHeader(),
                    items = from.catalogItems.mapIndexed { candidateIndex, card ->
                        catalogItemCardModelToCardDataMapper.toCardModel(
                            from = card,
                            ignoreDescription = true,
                            cardId = from.id,
                            sectionId = sectionId.orEmpty(),
                            position = candidateIndex,
                            isShortContent = false
                        )
                    }
                ),
                sectionId = sectionId
            )
        )
    }

    /**
     * The header's seeMoreAction becomes the carousel action, and title and description are copied
     * as they are.
     */
    private fun CardHeaderModel.mapHeader() = CarouselHeader(
        title = title,
        description = description,
        action = seeMoreAction
    )
}
