/*
 * Holds one section's optional header and its cards. displayCards builds a new list with the
 * header first on each read, while cardCount counts the cards without the header.
 */
package app.injection.singleton

import app.card.core.Card2

data class DiscoverySectionModelUI(
    val id: String,
    val header: Card2?,
    val cards: List<Card2>
) {
    val displayCards: List<Card2> get() = prependHeader()

    val cardCount: Int get() = cards.size

    private fun prependHeader(): List<Card2> =
        header?.let { listOf(it) + cards } ?: cards
}
