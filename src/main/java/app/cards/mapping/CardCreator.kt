package app.cards.mapping

/**
 * A mapper registered for one card response class; the card mapping turns the responses of that
 * class through it.
 */
interface CardCreator
