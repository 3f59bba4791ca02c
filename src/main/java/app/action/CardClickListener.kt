package app.action

import app.card.core.Card2

/**
 * A listener for click events on cards.
 */
interface CardClickListener {

    /**
     * Invoked when a user clicks a card.
     */
    fun onCardClick(card: Card2, clickIndex: Int)
}
