/*
 * Sets shouldUpdateItem to false on every item in the current online cart and leaves all other
 * cart fields unchanged. The overridden properties expose the mediator and the events registry to
 * BaseCheckoutUseCase. The transform is handed to that base's updateCart together with the handler
 * and a false argument.
 */
package checkout.items

import app.events2.EventsRouterRegistry as EventsRouterHolder
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler

class SetItemsAsShouldNotUpdate(
        private val checkoutMediator: CheckoutUpdateMediator,
        private val eventEmittersHolder: EventsRouterHolder,
) : BaseCheckoutUseCase(),
        UpdateCheckoutUseCase {

    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator

    override val checkoutGateway: EventsRouterHolder
        get() = eventEmittersHolder

    override suspend operator fun invoke(
            updateCheckoutHandler: UpdateCheckoutHandler,
    ) {
        updateCart(updateCheckoutHandler, false) { cart ->
            cart.copy(
                    onlineCart = cart.onlineCart.copy(
                            items = cart.onlineCart.items.copy(
                                    items = cart.onlineCart.items.items.map {
                                        it.copy(shouldUpdateItem = false)
                                    }
                            )
                    )
            )
        }
    }

}
