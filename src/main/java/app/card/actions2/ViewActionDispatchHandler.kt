/*
 * Handles quick-add quantity changes: a QuickAddChangeAction under a QuickAddProvider factory
 * becomes the provider's view action for the given content and quantity, dispatched to the view
 * model. Unlike ButtonActionHandler, no click listener is passed.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action.handler.QuickAddProvider
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.quickadd.QuickAddChangeAction
import validation.BaseViewModel

class ViewActionDispatchHandler : CardActionHandler {

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean =
        if (action is QuickAddChangeAction && actionFactory is QuickAddProvider<*>) {
            // The provider is star-projected, so its result is cast unchecked to the erased
            // ACTION, which cannot fail here.
            viewModel.dispatchViewAction(
                actionFactory.addQuickAdd(
                    quickAddContent = action.quickAddContent,
                    quantity = action.quantity
                ) as ACTION
            )

            true
        } else {
            false
        }
}
