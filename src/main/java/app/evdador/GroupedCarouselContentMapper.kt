/*
 * Turns a grouped-carousel card model into a one-element list holding a
 * MerchantGroupedCarouselCard. Its header is copied into a CarouselHeader, and each content model
 * is mapped to a row through EvdaDorTileMapper.
 */
package app.evdador

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.MerchantGroupedCarouselCardModel
import app.carousel3.CarouselHeader
import app.ui.model.CardHeaderModel
import merchant.carousel.MerchantGroupedCarouselCard
import merchant.carousel.MerchantGroupedCarouselCardData

class GroupedCarouselContentMapper(private val merchantGroupedCarouselContentModelToUiMapper: EvdaDorTileMapper) : CardModelMapper<MerchantGroupedCarouselCardModel> {

    /**
     * A null header stays null. Otherwise its title, description and see-more action are copied
     * into a CarouselHeader.
     */
    private fun mapHeader(header: CardHeaderModel?): CarouselHeader? {
        return header?.let {
            CarouselHeader(
                it.title,
                it.description,
                it.seeMoreAction
            )
        }
    }

    /**
     * A null sectionId is kept on the card but passed to the row mapper as an empty string. Each
     * row's position is its index in from.content, so the third content gets position 2.
     */
    override fun map(from: MerchantGroupedCarouselCardModel, sectionId: String?): List<Card2> {
        val card = MerchantGroupedCarouselCard(
            cardId = from.id,
            sectionId = sectionId,
            content = MerchantGroupedCarouselCardData(
                from.contentDescription,
                mapHeader(from.header),
                items = from.content.mapIndexed { index, item ->
                    merchantGroupedCarouselContentModelToUiMapper.map(
                        from = item,
                        cardId = from.id,
                        sectionId = sectionId.orEmpty(),
                        position = index
                    )
                }
            )
        )

        return listOf(card)
    }
}
