/*
 * Turns an EvdaDorCardModel into a single merchant carousel card: each merchant becomes a UI model
 * tagged with its index in the list and the card id, and the optional header is copied into a
 * CarouselHeader.
 */
package app.merchantcard

import app.cards.mapping.CardModelMapper
import app.cards.model.EvdaDorCardModel
import app.card.core.Card2
import app.carousel3.CarouselHeader
import app.imageload.MerchantCard
import app.merchant.card.MerchantCardMapper
import app.ui.model.CardHeaderModel
import merchant.carousel2.MerchantItemCarouselCard
import merchant.carousel2.MerchantItemCarouselCardData

internal class MerchantSectionMapper(
    private val merchantCardMapper: MerchantCardMapper
) : CardModelMapper<EvdaDorCardModel> {
    override fun map(from: EvdaDorCardModel, sectionId: String): List<Card2> {
        val cards = ArrayList<MerchantCard>()
        from.merchants.mapIndexedTo(cards) { index, card ->
            merchantCardMapper.toCardUiModel(
                card,
                sectionId,
                index,
                from.id
            )
        }

        val cardData = MerchantItemCarouselCardData(
            from.contentDescription,
            from.rowLimit,
            mapHeader(from.header),
            cards
        )
        // Always returns exactly one card, even when merchants is empty.
        return listOf(MerchantItemCarouselCard(from.id, cardData, sectionId))
    }

    private fun mapHeader(header: CardHeaderModel?): CarouselHeader? {
        // A missing header yields a null CarouselHeader.
        return header?.let {
            CarouselHeader(it.getTitle(), it.getDescription(), it.getSeeMoreAction())
        }
    }
}
