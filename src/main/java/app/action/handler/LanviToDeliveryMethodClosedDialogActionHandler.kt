/*
 * For an OpenLanviToDeliveryMethodClosedDialogAction whose action factory is a MerchantService,
 * requests the merchant by the action's id, with null turned into an empty string, and dispatches
 * the result to the view model as a view action. The file-wide suppression covers the unchecked
 * cast to MerchantService<ACTION>; any other pairing of action and factory returns false.
 */
@file:Suppress("UNCHECKED_CAST")

package app.action.handler

import api.request.MerchantService
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action2.OpenLanviToDeliveryMethodClosedDialogAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

class LanviToDeliveryMethodClosedDialogActionHandler : CardActionHandler {

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean = when {
        action is OpenLanviToDeliveryMethodClosedDialogAction && actionFactory is MerchantService<*> -> {
            viewModel.dispatchViewAction(
                (actionFactory as MerchantService<ACTION>).fetchMerchant(
                    merchantId = action.merchantId.orEmpty()
                )
            )
            true
        }
        else -> {
            false
        }
    }

}
