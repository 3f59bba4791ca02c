package app.action

import app.card.core.CardModel

/**
 * A handler for dispatched actions.
 */
interface CardActionListener {

    /**
     * The card model may be null when the holder has no model bound yet.
     */
    fun onCardAction(cardAction: CardAction, cardModel: CardModel?)

}
