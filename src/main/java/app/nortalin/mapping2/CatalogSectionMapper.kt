package app.nortalin.mapping2

import app.cards.mapping.CardModelMapper
import app.cards.model.SimpleCatalogItemCarouselCardModel
import app.carousel3.CarouselHeader
import app.ui.model.CardHeaderModel
import catalog.carousel2.CatalogSimpleItemCarouselCard
import catalog.carousel2.CatalogSimpleItemCarouselCardData

/**
 * Turns one carousel card model into a single-element list holding a UI card. The header is copied
 * field by field, the items are built by the injected content mapper, and the section id is passed
 * through.
 */
class CatalogSectionMapper(
    private val simpleCatalogItemCardModelToUiMapper: CardContentMapper
) :
    CardModelMapper<SimpleCatalogItemCarouselCardModel> {

    override fun map(from: SimpleCatalogItemCarouselCardModel, sectionId: String?):
            List<CatalogSimpleItemCarouselCard> {
        val id = from.id
        val header = mapHeader(from.header)
        val contentDescription = from.contentDescription
        // A null sectionId reaches the content mapper as an empty string, while the card built
        // below keeps the null.
        val cardItems =
            simpleCatalogItemCardModelToUiMapper.toCardItems(from.content, from.id, sectionId ?: "")
        val data =
            CatalogSimpleItemCarouselCardData(
                contentDescription = contentDescription,
                header = header, items = cardItems
            )
        return listOf(CatalogSimpleItemCarouselCard(id, data, sectionId))
    }

    /**
     * A null header maps to null; otherwise title, description and seeMoreAction are copied.
     */
    private fun mapHeader(header: CardHeaderModel?): CarouselHeader? {
        return if (header != null) CarouselHeader(
            header.title, header.description, header.seeMoreAction
        ) else null
    }
}
