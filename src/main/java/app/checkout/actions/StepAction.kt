/*
 * Passes the step number to the shopping list router unchanged; the cart is ignored.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class StepAction(
    private val currentStep: Int,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.shoppingListEventsRouter.setStep(currentStep)
    }
}
