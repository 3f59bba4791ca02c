package shelf

/**
 * Marks a card that heads or belongs to a shelf of cards.
 */
interface ShelfCard
