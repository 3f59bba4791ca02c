/*
 * Turns a short catalog carousel model into exactly one priced carousel card. The optional header
 * is copied field by field. Each catalog item goes through the injected CatalogItemCardDataMapper
 * as short content with its description ignored, tagged with the carousel id, the section id and
 * its list index.
 */
package app.pricing.card

import app.card.core.Card2
import app.carousel3.CarouselHeader
import app.cards.mapping.CardModelMapper
import app.cards.model.ShortCatalogItemCarouselCardModel
import app.ui.model.CardHeaderModel
import catalog.card.mapper.CatalogItemCardDataMapper
import home.pricedcarousel.PricedItemCarouselCardData
import merchant.carousel3.ShortPricedItemCarouselCard

class CarouselSectionMapper(private val catalogItemCardModelToCardDataMapper: CatalogItemCardDataMapper)  :
    CardModelMapper<ShortCatalogItemCarouselCardModel> {

    /**
     * A null header stays null, so the carousel is built with no header.
     */
    private fun mapHeader(header: CardHeaderModel?): CarouselHeader? {
        return header?.let {
            CarouselHeader(
                title = it.title,
                description = it.description,
                action = it.seeMoreAction
            )
        }
    }

    /**
     * Each item's position is its index, so the third item gets position 2. A null sectionId
     * becomes "" for the item mapper, but the card itself keeps the null.
     */
    override fun map(from: ShortCatalogItemCarouselCardModel, sectionId: String?): List<Card2> {
        return listOf(
            ShortPricedItemCarouselCard(
                cardId = from.id,
                content = PricedItemCarouselCardData(
                    header = mapHeader(from.header),
                    contentDescription = from.contentDescription,
                    items = from.catalogItems.mapIndexed { index, itemCard ->
                        catalogItemCardModelToCardDataMapper.toCardModel(
                            from = itemCard,
                            ignoreDescription = true,
                            cardId = from.id,
                            sectionId = sectionId ?: "",
                            position = index,
                            isShortContent = true
                        )
                    }
                ),
                sectionId = sectionId
            )
        )
    }
}
