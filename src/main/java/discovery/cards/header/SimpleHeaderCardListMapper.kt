/*
 * Adapts a simple header card model into a one-element card list by passing its item, id and
 * content description, plus the given section id, to the single-card mapper.
 */
package discovery.cards.header

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.SimpleHeaderCardModel

class SimpleHeaderCardListMapper(
    private val simpleHeaderCardMapper: SimpleHeaderCardMapper
) : CardModelMapper<SimpleHeaderCardModel> {

    override fun map(from: SimpleHeaderCardModel, sectionId: String?): List<Card2> = listOf(
        simpleHeaderCardMapper.mapToCard(
            model = from.item,
            cardId = from.id,
            sectionId = sectionId,
            contentDescription = from.contentDescription
        )
    )
}
