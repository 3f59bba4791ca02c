/*
 * Maps search-history placeholder models to an empty card list, so such a model adds no cards to
 * the result.
 */
package app.card.mapper

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.SearchHistoryPlaceholderCardModel

internal class EmptyPaymentCardMapper : CardModelMapper<SearchHistoryPlaceholderCardModel> {

    override fun map(from: SearchHistoryPlaceholderCardModel, sectionId: String?): List<Card2> {
        return emptyList()
    }

}
