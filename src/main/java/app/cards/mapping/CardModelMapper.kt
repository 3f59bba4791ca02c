/*
 * Per-model mapper that turns one summary subtype into its cards for a section.
 */
package app.cards.mapping

import app.base.ItemSummary
import app.card.core.Card2

interface CardModelMapper<CardModelType : ItemSummary> {
    fun map(
        from: CardModelType,
        sectionId: String?
    ): List<Card2>
}
