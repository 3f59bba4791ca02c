/*
 * Maps an identified item response to cards, using a base image URL and an optional section id.
 */
package app.cards.mapping

import app.card.core.Card2
import item.model.IdentifiedItem

interface CardResponseMapper<I : IdentifiedItem> : CardCreator {

    fun mapResponse(
        cardResponse: I,
        baseImageUrl: String,
        sectionId: String?
    ): List<Card2>
}
