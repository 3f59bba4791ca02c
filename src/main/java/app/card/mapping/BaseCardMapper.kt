package app.card.mapping

/**
 * Common type of the card mappers held by the dispatcher; each one is a [CardResponseMapper] for
 * the item type it is registered under.
 */
interface BaseCardMapper
