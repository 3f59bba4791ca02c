/*
 * Turns one BelmeVoItemCarouselCardModel into a list holding a single BelmeVoItemCarouselCard. A
 * missing header or missing title and description become empty strings, and each content item is
 * converted by CardContentFactory together with its position.
 */
package card.belmevo

import app.cards.mapping.CardModelMapper
import app.cards.model.BelmeVoItemCarouselCardModel
import app.carousel3.CarouselHeader
import app.catalogcard.BelmeVoItemCarouselCard
import app.card.core.Card2
import app.belmevo.BelmeVoItemCarouselCardData
import discovery.card2.CardContentFactory

class BelmeVoCardMapper(
    private val contentModelMapper: CardContentFactory
) : CardModelMapper<BelmeVoItemCarouselCardModel> {

    override fun map(from: BelmeVoItemCarouselCardModel, sectionId: String?): List<Card2> {
        val id = from.id
        val header = CarouselHeader(
            title = from.header?.title ?: "",
            description = from.header?.description ?: "",
            action = from.header?.seeMoreAction
        )
        // A null sectionId reaches the factory as an empty string, while the card itself keeps the
        // null.
        val items = from.content.mapIndexed { index, item ->
            contentModelMapper.toCardContent(id, sectionId.orEmpty(), index, item)
        }
        val carouselData = BelmeVoItemCarouselCardData(
            header = header,
            contentDescription = from.contentDescription,
            items = items
        )
        val card = BelmeVoItemCarouselCard(
            cardId = id,
            sectionId = sectionId,
            content = carouselData
        )
        // Exactly one card is returned, even when content is empty.
        return listOf(card)
    }
}
