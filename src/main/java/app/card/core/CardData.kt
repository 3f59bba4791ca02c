package app.card.core

/**
 * The resolved content of a card, as held by [CardState.Content]; each card kind has its own
 * data class.
 */
interface CardData
