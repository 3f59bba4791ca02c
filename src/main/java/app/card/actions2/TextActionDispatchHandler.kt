/*
 * Requests the delivery method for an OpenGalveTixTimeSlotLocalAction, passing the action's input
 * data and its groceries express delivery flag to a DeliveryMethodService factory and dispatching
 * the returned view action. If the factory is not that service, false is returned and nothing is
 * dispatched.
 */
@file:Suppress("UNCHECKED_CAST")

package app.card.actions2

import api.request.DeliveryMethodService
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action4.OpenGalveTixTimeSlotLocalAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

/**
 * Handles [OpenGalveTixTimeSlotLocalAction]s.
 */
class TextActionDispatchHandler : CardActionHandler {

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes,
    ): Boolean =
        when (action) {
            is OpenGalveTixTimeSlotLocalAction -> {
                // The type check is what allows the unchecked cast below to ACTION.
                if (actionFactory is DeliveryMethodService<*>) {
                    viewModel.dispatchViewAction(
                        (actionFactory as DeliveryMethodService<ACTION>).fetchDeliveryMethod(
                            action.deliveryMethodInputData,
                            action.isGroceriesExpressDelivery
                        )
                    )
                    // True only after the request has been dispatched.
                    true
                } else false
            }
            else -> false
        }
}
