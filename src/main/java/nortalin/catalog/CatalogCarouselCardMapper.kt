/*
 * Builds the displayable timed carousel card from its model. The header is copied field for field,
 * and the basket card factory turns each catalog item into card data using its position.
 * Everything is then wrapped in one card that carries the section id.
 */
package nortalin.catalog

import app.basket.card.BasketCardFactory
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.CatalogItemCarouselWithTimerCardModel
import app.carousel3.CarouselWithTimerHeader
import app.filter5.CatalogItemCarouselWithTimerCardHeaderModel
import catalog.carousel.CatalogItemCarouselWithTimerCard
import catalog.carousel.CatalogItemCarouselWithTimerCardData

/**@Converts [CatalogItemCarouselWithTimerCardModel] into [CatalogItemCarouselWithTimerCard]
 */
internal class CatalogCarouselCardMapper(
    private val catalogItemCardModelToCardDataMapper: BasketCardFactory
) : CardModelMapper<CatalogItemCarouselWithTimerCardModel> {

    /**
     * A null header maps to null, so the card data simply has no header.
     */
    private fun mapHeader(
        header: CatalogItemCarouselWithTimerCardHeaderModel?
    ): CarouselWithTimerHeader? {
        return header?.let {
            CarouselWithTimerHeader(it.title, it.action, it.expirationDate)
        }
    }

    override fun map(
        from: CatalogItemCarouselWithTimerCardModel,
        sectionId: String?
    ): List<Card2> {
        val cardId = from.id
        val header = mapHeader(from.header)
        val contentDescription = from.contentDescription
        // Each item gets the parent card id and its zero-based position, so the third item is
        // created with index 2.
        val catalogItemCardsDataPair = from.catalogItems.mapIndexed { index, model ->
            return@mapIndexed catalogItemCardModelToCardDataMapper.createCard(
                item = model,
                cardId = cardId,
                sectionId = sectionId.orEmpty(),
                index = index
            )
        }

        val cardData = CatalogItemCarouselWithTimerCardData(contentDescription, header, catalogItemCardsDataPair)

        // Always returns a list of exactly one card, even when there are no catalog items.
        return listOf(
            CatalogItemCarouselWithTimerCard(
                cardId = cardId,
                content = cardData,
                sectionId = sectionId
            )
        )
    }
}
