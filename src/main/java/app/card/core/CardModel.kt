/*
 * Ties one card to its current load state and its position in the list.
 */
package app.card.core

data class CardModel(
    val card: Card2,
    val state: CardState,
    val position: Int
)
