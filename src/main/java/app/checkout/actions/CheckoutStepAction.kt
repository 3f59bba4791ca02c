/*
 * Reports order access from checkout with a status naming the current step; the order id is the
 * cart's analytics id, or an empty string when there is none.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry
import app.factory.state.AccessPoint2

internal class CheckoutStepAction(private val step: Int) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.valvaLiaEventsRouter.trackOrderAccess(
            orderStatus = stepName(),
            orderUuid = cart?.analyticsId.orEmpty(),
            driverUuid = null,
            accessPoint = AccessPoint2.CHECKOUT,
        )
    }

    // Steps are zero-based internally but reported starting at 1.
    private fun Int.nextStep(): Int = this + 1

    private fun stepName(): String {
        val index = step.nextStep()
        // For example, step 0 gives "checkout_s1" and step 2 gives "checkout_s3".
        return "checkout_s$index"
    }
}
