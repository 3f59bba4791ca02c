/*
 * Applies a chosen delivery mode by passing a cart transform to the inherited updateCart, along
 * with the caller's handler and local-only flag. The base class reaches its collaborators through
 * the two overridden properties, which return the injected mediator and events registry.
 */
package checkout.deliverymode.usecase

import app.cart.DeliveryModel.DeliveryMode3 as DeliveryMode
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.checkout9.PaymentMethodSelector
import app.events2.EventsRouterRegistry

class SetDeliveryModeUseCase(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val deliveryMethodsService: PaymentMethodSelector
) : BaseCheckoutUseCase(), SetDeliveryMode {

    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun setDeliveryMode(
        updateCheckoutHandler: UpdateCheckoutHandler,
        selectedMode: DeliveryMode,
        updateOnlyLocal: Boolean
    ) {
        // The lambda returns the cart to use. It is the same instance when the mode is already
        // selected, and a modified copy otherwise.
        updateCart(updateCheckoutHandler, updateOnlyLocal) { cart ->
            if (cart.onlineCart.delivery.selectedDeliveryMode != selectedMode) {
                // Runs only on an actual change. Re-selecting the current mode neither picks a
                // method again nor resets the dialog flag below.
                val selectedDeliveryMethod = deliveryMethodsService.selectMethod(
                    availableMethods = cart.onlineCart.delivery.availableDeliveryMethods,
                    selectedMode = selectedMode
                )

                // Each nested copy replaces only the named fields, so everything else in both
                // carts is carried over. The offline take-away dialog flag becomes false on every
                // mode change.
                cart.copy(
                    onlineCart = cart.onlineCart.copy(
                        delivery = cart.onlineCart.delivery.copy(
                            selectedDeliveryMode = selectedMode,
                            selectedDeliveryMethod = selectedDeliveryMethod
                        )
                    ),
                    offlineCart = cart.offlineCart.copy(
                        delivery = cart.offlineCart.delivery.copy(
                            hasShownTakeAwayDialog = false
                        )
                    )
                )
            } else {
                cart
            }
        }
    }
}
