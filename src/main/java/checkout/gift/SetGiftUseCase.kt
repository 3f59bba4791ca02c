/*
 * Writes a gift name and message onto the checkout cart by passing a cart transform to the
 * inherited updateCart along with the given handler. The injected mediator and events registry are
 * exposed to the base class as cartRepository and checkoutGateway.
 */
package checkout.gift

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

internal class SetGiftUseCase(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
) : BaseCheckoutUseCase(), SetGift {

    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    override suspend fun setGift(updateCheckoutHandler: UpdateCheckoutHandler, name: String?, message: String?) {
        // The nested copy calls rebuild offlineCart, delivery and gift so that only the two gift
        // fields change. Null arguments are stored as null rather than skipped.
        updateCart(updateCheckoutHandler) { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.run {
                    copy(
                        delivery = delivery.run {
                            copy(
                                gift = gift.copy(name = name, message = message)
                            )
                        }
                    )
                }
            )
        }
    }
}
