/*
 * Opens the delivery mode dialog for an OpenDeliveryModeAction by dispatching the view action that
 * an EvneVoDialogProvider factory builds from the action's dialog input data. Any other action
 * returns false.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action.handler.EvneVoDialogProvider
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.delivery.modes.OpenDeliveryModeAction
import validation.BaseViewModel

class SimpleActionDispatchHandler : CardActionHandler {

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes,
    ): Boolean =
        when (action) {
            is OpenDeliveryModeAction -> {
                // Only a EvneVoDialogProvider factory can build the dialog action; for any
                // other factory false is returned so another handler may take it.
                if (actionFactory is EvneVoDialogProvider<*>) {
                    // The smart cast only gives a star-projected provider, so its result is cast
                    // to ACTION before being dispatched; this cast is unchecked.
                    viewModel.dispatchViewAction(actionFactory.showEvneVo(action.evneVoDialogInputData) as ACTION)
                    true
                } else {
                    false
                }
            }
            else -> false
        }
}
