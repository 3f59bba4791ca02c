package app.card.core

/**
 * The base card type under the name the card mappers and listeners use; it is [Card2].
 */
typealias Card = Card2
