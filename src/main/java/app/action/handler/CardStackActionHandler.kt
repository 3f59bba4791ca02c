/*
 * Handles one card action by asking the action factory, when it is a MerchantMenuService, for a
 * merchant menu request and dispatching the result to the view model; any other action or factory
 * type returns false. The file-wide suppression covers the unchecked cast to
 * MerchantMenuService<ACTION>, needed because the generic type is erased at runtime.
 */
@file:Suppress("UNCHECKED_CAST")

package app.action.handler

import api.request.MerchantMenuService
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action2.OpenLanviToDeliveryMethodDralaFenDialogAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

class CardStackActionHandler : CardActionHandler {

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean = when {
        action is OpenLanviToDeliveryMethodDralaFenDialogAction && actionFactory is MerchantMenuService<*> -> {
            viewModel.dispatchViewAction(
                (actionFactory as MerchantMenuService<ACTION>).fetchMerchantMenu(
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
