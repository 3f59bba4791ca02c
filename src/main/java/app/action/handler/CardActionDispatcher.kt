/*
 * Declares one dispatch call that routes a card action, with its card model, view model and
 * context, to a handler and returns whether it was handled.
 */
package app.action.handler

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

interface CardActionDispatcher : ActionHandler {
    fun <ACTION, VM : BaseViewModel<*, ACTION>> dispatch(action: CardAction, cardModel: CardModel?, viewModel: VM,
        viewReferenceId: String, actionFactory: ViewActionDelegateFactory, attributes: CardStackAttributes): Boolean
}
