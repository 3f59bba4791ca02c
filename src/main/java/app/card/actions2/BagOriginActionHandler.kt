/*
 * Turns an OpenShoppingListAction into a bag or page request, but only when the stack attributes
 * carry a catalog item context. The factory's runtime type picks the request: a MerchantBagService
 * is checked first, then a MerchantPageService. Both paths build the same origin from the context
 * through the ScreenTitleProvider.
 */
@file:Suppress("UNCHECKED_CAST")

package app.card.actions2

import api.request.MerchantBagService
import api.request.MerchantPageService
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action2.OpenShoppingListAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.delivery3.DeliveryOption
import app.singleton.factory.ScreenTitleProvider
import validation.BaseViewModel

/**
 * Opens either the merchant bag or the merchant page for OpenShoppingListAction, depending on which
 * service the factory provides.
 */
class BagOriginActionHandler(
    private val bagOriginFactory: ScreenTitleProvider
) : CardActionHandler {
    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean {
        // The catalog item context supplies the screen name, origin area and feature resolution
        // used for the origin; without it the action is left to other handlers.
        val resources = attributes.catalogItemContext
        return when {
            action is OpenShoppingListAction && resources != null -> {
                // If the factory implements both services, only the bag request is sent because
                // this branch comes first.
                if (actionFactory is MerchantBagService<*>) {
                    viewModel.dispatchViewAction(
                        (actionFactory as MerchantBagService<ACTION>).fetchMerchantBag(
                            merchantId = action.merchantId,
                            bagOrigin = bagOriginFactory.resolveTitle(resources.screenName, null, originArea = resources.originArea, originFeatureResolution = resources.originFeatureResolution)
                        )
                    )
                } else if (actionFactory is MerchantPageService<*>) {
                    // The merchant id is passed as both merchantId and pageId, and a fresh
                    // DispatchOption is used as the delivery context.
                    viewModel.dispatchViewAction(
                        (actionFactory as MerchantPageService<ACTION>).fetchMerchantPage(
                            merchantId = action.merchantId,
                            pageId = action.merchantId,
                            bagOrigin = bagOriginFactory.resolveTitle(resources.screenName, null, originArea = resources.originArea, originFeatureResolution = resources.originFeatureResolution),
                            null,
                            deliveryContext = DeliveryOption.DispatchOption()
                        )
                    )
                }
                // Reached whenever the action and context match, so true is returned even if the
                // factory is neither service and nothing was dispatched.
                true
            }
            else -> false
        }
    }
}
