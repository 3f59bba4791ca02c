/*
 * Converts a CatalogItemV3CarouselCardModel into a single CatalogItemV3CarouselCard that holds the
 * carousel's id, header, content description and items for the given section.
 */
package app.basket.card

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.CatalogItemV3CarouselCardModel
import app.carousel3.CarouselHeader
import app.ui.model.CardHeaderModel
import catalog3.CatalogItemV3CarouselCard
import catalog3.CatalogItemV3CarouselCardData

internal data class CatalogItemV3CarouselCardModelToUiModelMapper(
    private val catalogItemV3ContentCardModelToUiMapper: BasketCardFactory,
) : CardModelMapper<CatalogItemV3CarouselCardModel> {

    /**
     * A null header stays null. Otherwise a missing description becomes an empty string and
     * seeMoreAction becomes the header action.
     */
    private fun mapHeader(header: CardHeaderModel?): CarouselHeader? {
        return header?.let {
            CarouselHeader(
                title = it.title,
                description = it.description.orEmpty(),
                action = it.seeMoreAction
            )
        }
    }

    override fun map(from: CatalogItemV3CarouselCardModel, sectionId: String?): List<Card2> {
        val id = from.id
        val header = mapHeader(from.header)
        val contentDescription = from.contentDescription

        // Each item is built by BasketCardFactory from the carousel id, its zero-based position
        // (the third item gets index 2) and the section id. A null sectionId is passed to the
        // factory as an empty string, though the returned card keeps the null.
        val items = from.content.mapIndexed { index, content ->
            catalogItemV3ContentCardModelToUiMapper.createCard(
                item = content,
                cardId = from.id,
                sectionId = sectionId.orEmpty(),
                index = index,
            )
        }


        val data = CatalogItemV3CarouselCardData(
            contentDescription = contentDescription,
            header = header,
            items = items
        )
        return listOf( CatalogItemV3CarouselCard (id, data, sectionId) )
    }
}
