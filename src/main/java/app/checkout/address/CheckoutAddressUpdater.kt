/*
 * Sets a new customer address on the checkout by passing a cart transform to the inherited
 * updateCart. The base class works with the mediator and event registry supplied through the
 * overridden properties.
 */
package app.checkout.address

import app.cart.AddressModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

internal class CheckoutAddressUpdater(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry) : BaseCheckoutUseCase(), AddressUpdater {

    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator

    override suspend fun updateAddress(updateCheckoutHandler: UpdateCheckoutHandler, addressModel: AddressModel) {
        // Nested copy calls replace only the customer's address and leave the rest of the cart as
        // it was.
        updateCart(updateCheckoutHandler, false) { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(customer = cart.offlineCart.customer.copy(address = addressModel))
            )
        }
    }
}
