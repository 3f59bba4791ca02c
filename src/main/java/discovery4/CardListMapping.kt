package discovery4

import app.card.core.Card2

/**
 * Maps one raw card to zero or more Card2 items and never returns null.
 */
interface CardListMapping {
    fun mapCards(card: Any, baseImageUrl: String, sectionId: String): List<Card2>
}
