/*
 * Turns one item summary into a list of cards; the section id is optional.
 */
package app.cards.mapping

import app.base.ItemSummary
import app.card.core.Card2

interface CardMapper {

    fun mapFrom(
        from: ItemSummary,
        sectionId: String? = null
    ): List<Card2>
}
