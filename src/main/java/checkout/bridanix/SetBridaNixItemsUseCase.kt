/*
 * Writes fetched BridaNix items into checkout state through BaseCheckoutUseCase.updateCart, which
 * receives a transform from the current state to a new one. The transform copies the nested
 * offline cart and changes only the BridaNix part: its items are replaced and
 * itemCodesSinceLastLoad is set from the item codes of the state passed into the transform, read
 * before the copy is made.
 */
package checkout.bridanix

import app.cart.ItemsModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import app.order.extensions.currentItemsCodes

class SetBridaNixItemsUseCase constructor(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), SetBridaNixItemsContract {

    /**
     * The base class reads these two overrides; here they only return the constructor arguments
     * under the names it expects.
     */
    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    /**
     * Sets the cross selling items in the current checkout state.
     */
    override suspend fun setBridaNixItems(
        updateCheckoutHandler: UpdateCheckoutHandler,
        bridaNixItems: List<ItemsModel.ItemModel>
    ) = updateCart(updateCheckoutHandler) { checkoutState ->
        checkoutState.copy(
            offlineCart = checkoutState.offlineCart.copy(
                items = checkoutState.offlineCart.items.copy(
                    bridaNix = checkoutState.offlineCart.items.bridaNix.copy(
                        items = bridaNixItems,
                        itemCodesSinceLastLoad = checkoutState.currentItemsCodes()
                    )
                )
            )
        )
    }
}
