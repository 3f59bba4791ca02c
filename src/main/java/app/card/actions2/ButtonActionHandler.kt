/*
 * Turns a QuickAddAction into a view action when the factory is a QuickAddActionProvider, passing
 * content, quantity and click listener through and dispatching the result to the view model. It
 * returns true only for that pairing and false for anything else.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action.handler.QuickAddActionProvider
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.quickadd.QuickAddAction
import validation.BaseViewModel

class ButtonActionHandler : CardActionHandler {

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean =
        if (action !is QuickAddAction || actionFactory !is QuickAddActionProvider<*>) {
            false
        } else {
            // ACTION is erased, so this unchecked cast cannot fail here.
            viewModel.dispatchViewAction(
                actionFactory.addQuickAddWithListener(
                    quickAddContent = action.quickAddContent,
                    quantity = action.quantity,
                    clickQuickAddListener = action.clickQuickAddListener
                ) as ACTION
            )

            true
        }
}
