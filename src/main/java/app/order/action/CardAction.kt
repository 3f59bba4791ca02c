/*
 * Actions raised from cards: a plain click, a scheme string or model action paired with an
 * optional card model, or a button click.
 */
package app.order.action

import app.action2.CardButtonClickAction
import app.card.core.Card2
import app.card.core.CardModel

sealed class CardAction {

    class CardClick(val card: Card2?) : CardAction()
    class SchemeCardAction(val actionScheme: String, val cardModel: CardModel?) : CardAction()

    class ModelCardAction(
        val action: app.action.CardAction,
        val cardModel: CardModel?
    ) : CardAction()

    class ButtonAction(val action: CardButtonClickAction) : CardAction()
}
