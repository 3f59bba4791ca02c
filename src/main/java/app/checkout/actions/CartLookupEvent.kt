/*
 * Tracks an attempt-purchase analytics event keyed by the cart's analytics id. When the cart or
 * its analytics id is null, it files a warning-level error report with the cart's string form
 * instead.
 */
package app.checkout.actions

import app.analytics8.AttemptPurchase as AttemptPurchaseEvent
import app.di.monitoring.ErrorSeverity
import app.cart.CartModel
import app.events2.EventsRouterRegistry
import checkout.errorcode.CheckoutEmptyComponentsError

class CartLookupEvent : CheckoutAction2 {

    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        when (val analyticsId = cart?.analyticsId) {
            null -> emitters.backendEventsUseCases.appErrorReport(
                id = CheckoutEmptyComponentsError.BBX_APEC,
                errorDomain = "[Order Checkout]",
                errorDescription = "Cart: $cart",
                severity = ErrorSeverity.WARNING
            )
            else -> emitters.checkoutEventsRouter.trackAttemptPurchase(AttemptPurchaseEvent(analyticsId))
        }
    }
}
