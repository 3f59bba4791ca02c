/*
 * Card mapper for unknown card models that ignores its input and section id and always returns an
 * empty card list.
 */
package app.home.sections

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.UnknownCardModel

internal class EmptySectionProvider : CardModelMapper<UnknownCardModel> {

    override fun map(from: UnknownCardModel, sectionId: String?): List<Card2> = emptyList()
}
