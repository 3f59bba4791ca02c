/*
 * Extends ActionHandler with a generic method that reports whether a card action was handled.
 */
package app.action.handler

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

interface CardActionHandler : ActionHandler {

    /**
     * VM is tied to ACTION through BaseViewModel. The card model may be null, and the view
     * reference id and action factory come from the caller.
     */
    fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean
}
